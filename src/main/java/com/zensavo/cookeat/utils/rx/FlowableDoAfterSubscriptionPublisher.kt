/*
 * Wraps an upstream Flowable so that a callback runs right after the upstream subscribe call
 * returns. The inner subscriber passes every signal unchanged to the downstream subscriber and
 * skips it when that subscriber is null.
 */
package com.zensavo.cookeat.utils.rx

import io.reactivex.Flowable
import io.reactivex.FlowableSubscriber
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

class FlowableDoAfterSubscriptionPublisher<T>(private val upstream: Flowable<T>, private val doAfter: Function0<Unit>) : Flowable<T>() {
    class FlowableDoAfterSubscriptionPublisherSubscription<T>(private val downstream: Subscriber<in T>?) : FlowableSubscriber<T> {
        override fun onSubscribe(s: Subscription) {
            downstream?.onSubscribe(s);
        }

        override fun onError(t: Throwable?) {
            downstream?.onError(t)
        }

        override fun onNext(t: T) {
            downstream?.onNext(t)
        }

        override fun onComplete() {
            downstream?.onComplete()
        }

    }

    override fun subscribeActual(s: Subscriber<in T>?) {
        upstream.subscribe(FlowableDoAfterSubscriptionPublisherSubscription(s))
        // This runs only once subscribe has returned, so a synchronous upstream may already have
        // emitted items by this point.
        doAfter()
    }

}
