/*
 * Serves a Single value through a cache read as a Maybe. Each subscription reads the value stored
 * for id and has cacheSystem wrap it as a Cache. Depending on its age, it then returns the value,
 * returns it while refreshing in the background, or fetches a new value from source and writes it
 * back. An empty read leads to a fetch, while a read error reaches the subscriber.
 */
package com.zensavo.modrxcache.api.operator

import com.zensavo.modrxcache.api.data.CacheSystem
import com.zensavo.modrxcache.api.model.Cache
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Cache operator for a [Single] source whose cached value is read as a [Maybe].
 * It will run the cache process determined by the given parameters.
 */
internal class CachedByMaybe<T : Any>(private val storeKey: String,
                                private val id: Long,
                                private val source: Single<T>,
                                private val read: (Long) -> Maybe<T>,
                                private val write: (Long, T) -> Completable,
                                private val refreshAfter: Long,
                                private val invalidateAfter: Long,
                                private val cacheSystem: CacheSystem) : Single<T>() {

    override fun subscribeActual(observer: SingleObserver<in T>) {
        // The observer gets this empty disposable. Disposing it only stops results from being
        // forwarded, because the Disposable passed to the inner observer is ignored.
        val disposable = Disposables.empty()
        observer.onSubscribe(disposable)

        if (!disposable.isDisposed) {
            wrapWithCache(read(id))
                    // An empty cache falls back to a refresh, errors are passed on.
                    .flatMap<T>({ cache ->
                        when {
                            // The invalidateAfter check comes first, so a value that fails it is
                            // never returned. For example, with refreshAfter 60000 and
                            // invalidateAfter 300000, a cache for which isOlderThan(300000) is
                            // false but isOlderThan(60000) is true is returned and then refreshed
                            // in the background.
                            cache.isOlderThan(timeInMillis = invalidateAfter) -> forceRefresh()
                            cache.isOlderThan(timeInMillis = refreshAfter) -> returnCacheAndBackgroundRefresh(cache)
                            else -> returnCache(cache)
                        }
                    }, { Maybe.error<T>(it) }, { forceRefresh() })
                    .toSingle()
                    .subscribe(object : SingleObserver<T> {
                        override fun onSubscribe(d: Disposable) {}

                        override fun onSuccess(t: T) {
                            if (!disposable.isDisposed) observer.onSuccess(t)
                        }

                        override fun onError(e: Throwable) {
                            if (!disposable.isDisposed) observer.onError(e)
                        }
                    })
        }
    }

    private fun forceRefresh(): Maybe<T> = refresh().toMaybe()

    private fun returnCacheAndBackgroundRefresh(cache: Cache<T>): Maybe<T> {
        // doOnSuccess starts the refresh as the cached value is emitted, just before the value
        // reaches the subscriber, which never waits for the refresh.
        return Maybe.just(cache.value).doOnSuccess { refreshInBackground() }
    }

    private fun returnCache(cache: Cache<T>): Maybe<T> {
        return Maybe.just(cache.value)
    }

    private fun refresh(): Single<T> {
        // newValue is emitted only after write and then cacheSystem.write complete, and a failure
        // in any of the three fails the result.
        return source.flatMap { newValue ->
            write(id, newValue)
                    .andThen(cacheSystem.write(storeKey, id))
                    .toSingleDefault(newValue)
        }
    }

    private fun refreshInBackground() {
        // The returned Disposable is dropped and failures are only logged, so a background refresh
        // never changes what the subscriber received.
        refresh().subscribeBy(
                onError = { Timber.e(it, "Failed to refresh cache in background!") },
                onSuccess = { Timber.d("Cache refreshed in background") }
        )
    }

    private fun wrapWithCache(source: Maybe<T>): Maybe<Cache<T>> {
        // An empty read stays empty, and subscribeActual answers that with forceRefresh.
        return source.flatMap { cacheSystem.wrap(storeKey, id, it) }
    }
}
