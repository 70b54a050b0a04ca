/*
 * Serves every subscriber from one shared replaying copy of the source made with cache(). The copy
 * is rebuilt once the time-to-live has passed or after refresh() is called. Each subscribe checks
 * expiry, rebuilds if flagged, then forwards events.
 */
package com.zensavo.modcore.extension.rx

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.rxkotlin.subscribeBy
import java.util.Date
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

internal class OnSubscribeRefreshingCache<T : Any>(private val source: Observable<T>,
                                             private val timeToLive: Long,
                                             private val timeUnit: TimeUnit) : ObservableOnSubscribe<T> {
    /**
     * Starts true so that the first subscribe builds the cached copy.
     */
    private val refresh = AtomicBoolean(true)
    private var current = source
    private var nextRefreshAt = computeNextRefresh()

    override fun subscribe(emitter: ObservableEmitter<T>) {
        // Expiry is checked only when someone subscribes, and the new deadline counts from now,
        // not from the old deadline.
        if (nextRefreshAt < Date().time) {
            refresh.set(true)
            nextRefreshAt = computeNextRefresh()
        }

        if (refresh.compareAndSet(true, false)) {
            current = source.cache()
        }

        // Forward every event of the cached source to the subscriber
        emitter.setDisposable(current.subscribeBy(
            onError = { emitter.onError(it) },
            onComplete = { emitter.onComplete() },
            onNext = { emitter.onNext(it) }
        ))
    }

    private fun computeNextRefresh() = Date().time + timeUnit.toMillis(timeToLive)

    /**
     * Forces the next subscriber to get a fresh copy of the source; current subscribers keep the
     * old one.
     */
    fun refresh() {
        refresh.set(true)
    }
}
