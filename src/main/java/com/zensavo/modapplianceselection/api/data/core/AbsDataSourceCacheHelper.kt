/*
 * Serves data from a local cache or refreshes it from a remote source, with subclasses supplying
 * timestamps, deletion and storage. Each public method runs the local Single first. A value
 * younger than fourteen days is returned as is. Otherwise the remote Single runs, the old local
 * entries are removed, and the fresh data is saved and returned.
 */
package com.zensavo.modapplianceselection.api.data.core

import com.zensavo.modapplianceselection.api.exception.ElementNotFoundException
import io.reactivex.Completable
import io.reactivex.Single
import org.joda.time.Instant
import java.util.concurrent.TimeUnit

abstract class AbsDataSourceCacheHelper<T : Any> {

    companion object {

        /**
         * Each data will be refreshed every 2 weeks.
         */
        internal val REFRESH_DURATION_MS = TimeUnit.MILLISECONDS.convert(14L, TimeUnit.DAYS)

    }

    private fun currentTimeMillis(): Long = Instant.now().millis

    private fun isDataCacheUpToDate(data: T): Boolean {
        // A record stamped 15 days ago has an age of 1,296,000,000 ms, which is not below the
        // limit, so it is stale. A timestamp in the future gives a negative age and counts as
        // fresh.
        return (currentTimeMillis() - getTimestamp(data)) < REFRESH_DURATION_MS
    }

    fun getListThroughCacheManagement(localCall: Single<List<T>>,
                                      remoteCall: Single<List<T>>
    ): Single<List<T>> {
        return localCall
                .flatMap { data ->
                    if (data.isNotEmpty() && isDataCacheUpToDate(data[0])) {
                        return@flatMap Single.just(data)
                    }

                    // Removal completes before saving, and the list emitted is the one returned by
                    // saveList.
                    remoteCall
                            .flatMap { remoteData ->
                                // Remove local data & return remote data
                                removeList(data).toSingle { remoteData }
                            }
                            // Save remote data
                            .flatMap { remoteData -> saveList(remoteData) }
                }
    }

    fun getThroughCacheManagement(localCall: Single<T>,
                                  remoteCall: Single<T>
    ): Single<T> {
        return localCall
                .flatMap { data ->
                    if (isDataCacheUpToDate(data)) {
                        return@flatMap Single.just(data)
                    }

                    // Unlike the list variant, this emits the fetched value itself after saving
                    // and ignores the list that saveList returns.
                    remoteCall
                            // Remove local data & return remote data
                            .flatMap { removeList(listOf(data)).toSingle { it } }
                            // Save remote data & return it afterwards
                            .flatMap { remoteData ->
                                saveList(listOf(remoteData)).map { remoteData }
                            }
                }.onErrorResumeNext { throwable ->
                    if (throwable is ElementNotFoundException) {
                        // When the local lookup finds nothing, removal is skipped and the remote
                        // value is fetched and saved. Any other error is passed on unchanged.
                        return@onErrorResumeNext remoteCall
                                // Save remote data & return it afterwards
                                .flatMap { data ->
                                    saveList(listOf(data)).map { data }
                                }
                    }

                    return@onErrorResumeNext Single.error(throwable)
                }
    }

    /**
     * This must be epoch milliseconds, because it is subtracted from Instant.now().millis.
     */
    abstract fun getTimestamp(data: T): Long

    abstract fun removeList(dataList: List<T>): Completable

    abstract fun saveList(dataList: List<T>): Single<List<T>>

}
