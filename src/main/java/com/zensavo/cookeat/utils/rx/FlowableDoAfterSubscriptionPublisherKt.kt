/*
 * Adds a doAfterSubscribe extension that wraps a Flowable and routes it through the RxJavaPlugins
 * assembly hook.
 */
@file:JvmName("FlowableDoAfterSubscriptionPublisherKt")

package com.zensavo.cookeat.utils.rx

import io.reactivex.Flowable
import io.reactivex.plugins.RxJavaPlugins

fun <T> Flowable<T>.doAfterSubscribe(doAfter: () -> Unit): Flowable<T> {
    return RxJavaPlugins.onAssembly(FlowableDoAfterSubscriptionPublisher(this, doAfter))
}
