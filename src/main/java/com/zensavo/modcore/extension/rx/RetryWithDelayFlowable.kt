/*
 * Gives Flowable.retryWhen its policy: on each upstream error it waits retryDelay, then
 * resubscribes, until the error count reaches maxRetries. With maxRetries 3, errors one and two
 * are retried and the third is passed on.
 */
package com.zensavo.modcore.extension.rx

import io.reactivex.Flowable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

/**
 * Retry the given flowable with a delay, given a maximum number of retries maximum
 */
internal class RetryWithDelayFlowable(private val maxRetries: Int,
                                            private val retryDelay: Int,
                                            private val timeUnit: TimeUnit)
    : Function<Flowable<out Throwable>, Flowable<*>> {
    private var retryCount: Int = 0

    override fun apply(attempts: Flowable<out Throwable>): Flowable<*> {
        return attempts.flatMap { throwable ->
            retryCount++
            if (retryCount < maxRetries) {
                // The timer's single emission is what makes retryWhen resubscribe to the source.
                Flowable.timer(retryDelay.toLong(), timeUnit)
            } else {
                Flowable.error(throwable)
            }
        }
    }
}
