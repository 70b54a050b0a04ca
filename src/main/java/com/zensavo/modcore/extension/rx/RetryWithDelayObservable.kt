/*
 * Gives Observable.retryWhen its policy: on each error it delays, then resubscribes, until the
 * error count reaches maxRetries. maxRetries 1 or less therefore fails on the first error without
 * retrying.
 */
package com.zensavo.modcore.extension.rx

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

/**
 * Retry the given observable with a delay, given a maximum number of retries.
 */
internal class RetryWithDelayObservable(private val maxRetries: Int,
                                              private val retryDelay: Int,
                                              private val timeUnit: TimeUnit)
    : Function<Observable<out Throwable>, Observable<*>> {
    /**
     * Counts every error seen by this instance and is not reset after a retry succeeds.
     */
    private var retryCount: Int = 0

    override fun apply(attempts: Observable<out Throwable>): Observable<*> {
        return attempts.flatMap { throwable ->
            retryCount++
            if (retryCount < maxRetries) {
                Observable.timer(retryDelay.toLong(), timeUnit)
            } else {
                Observable.error(throwable)
            }
        }
    }
}
