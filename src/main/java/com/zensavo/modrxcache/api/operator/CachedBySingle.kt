/*
 * Serves a Single value through a cache read as a Single. Each subscription reads the value for
 * id, wraps it as a Cache via cacheSystem, and then, by age, returns it, returns it while
 * refreshing in the background, or fetches from source and writes it back. Any failure of the read
 * or wrap step is materialised and answered with a fresh fetch, so read failures never reach the
 * subscriber. Only errors from fetching and writing are passed on.
 */
package com.zensavo.modrxcache.api.operator

import com.zensavo.modrxcache.api.data.CacheSystem
import com.zensavo.modrxcache.api.model.Cache
import io.reactivex.Completable
import io.reactivex.Notification
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber

/**
 * Cache operator for a [Single] source whose cached value is read as a [Single].
 * It will run the cache process determined by the given parameters.
 */
internal class CachedBySingle<T : Any>(private val key: String,
                                 private val id: Long,
                                 private val source: Single<T>,
                                 private val read: (Long) -> Single<T>,
                                 private val write: (Long, T) -> Completable,
                                 private val refreshAfter: Long,
                                 private val invalidateAfter: Long,
                                 private val cacheSystem: CacheSystem) : Single<T>() {

    override fun subscribeActual(observer: SingleObserver<in T>) {
        // Disposing the disposable given to the observer only suppresses delivery, because the
        // Disposable passed to the inner observer is ignored.
        val disposable = Disposables.empty()
        observer.onSubscribe(disposable)

        if (!disposable.isDisposed) {
            wrapWithCache(read(id))
                    .flatMap { materialised ->
                        if (materialised.isOnNext) {
                            // isOnNext marks a successful read, so value is set here. A
                            // materialised Single yields only onNext or onError notifications, so
                            // the else branch covers every failure.
                            val cache = materialised.value!!
                            when {
                                // Checking invalidateAfter before refreshAfter means a cache that
                                // fails the stricter check is refetched rather than returned with
                                // a background refresh.
                                cache.isOlderThan(timeInMillis = invalidateAfter) -> forceRefresh()
                                cache.isOlderThan(timeInMillis = refreshAfter) -> returnCacheAndBackgroundRefresh(cache)
                                else -> returnCache(cache)
                            }
                        } else {
                            // Reading the cache failed: fetch a fresh value.
                            refresh()
                        }
                    }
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

    private fun forceRefresh(): Single<T> = refresh()

    private fun returnCacheAndBackgroundRefresh(cache: Cache<T>): Single<T> {
        // The refresh is started as the cached value is emitted, before the value reaches the
        // subscriber, and the subscriber does not wait for it.
        return Single.just(cache.value).doOnSuccess { refreshInBackground() }
    }

    private fun returnCache(cache: Cache<T>): Single<T> {
        return Single.just(cache.value)
    }

    private fun refresh(): Single<T> {
        // The new value is emitted only once write and then cacheSystem.write have completed, and
        // an error from source or either write fails the Single.
        return source.flatMap { newValue ->
            write(id, newValue)
                    .andThen(cacheSystem.write(key, id))
                    .toSingleDefault(newValue)
        }
    }

    private fun refreshInBackground() {
        // The Disposable is dropped and errors are only logged, so a failed background refresh
        // leaves the value already delivered untouched.
        refresh().subscribeBy(
                onError = { Timber.e(it, "Failed to refresh cache in background!") },
                onSuccess = { Timber.d("Cache refreshed in background") }
        )
    }

    private fun wrapWithCache(source: Single<T>): Single<Notification<Cache<T>>> {
        // wrap yields a Maybe, and toSingle turns an empty result into an error. materialize then
        // turns that, or any read error, into an onError notification, so an empty cache also ends
        // in refresh().
        return source.flatMap { cacheSystem.wrap(key, id, it).toSingle() }.materialize()
    }

}
