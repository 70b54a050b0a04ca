/*
 * Lets callers share one upstream Flowable: it is subscribed on the io scheduler, repeated values
 * are dropped, and the latest value is replayed to each subscriber.
 */
package com.zensavo.modiotseb.utils

import io.reactivex.Flowable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.schedulers.Schedulers

internal class CachedFlowableProxy<T>(private val flowable: Flowable<T>) {
    private var behaviorProcessor: BehaviorProcessor<T>? = null

    fun call(): Flowable<T> {
        // A processor that has not yet emitted is replaced, so each such call starts a new
        // upstream subscription.
        if (behaviorProcessor == null || !behaviorProcessor!!.hasValue()) {
            behaviorProcessor = BehaviorProcessor.create<T>()
            flowable.subscribeOn(Schedulers.io())
                .distinctUntilChanged()
                .subscribe(behaviorProcessor!!)
        }

        return behaviorProcessor!!
    }
}
