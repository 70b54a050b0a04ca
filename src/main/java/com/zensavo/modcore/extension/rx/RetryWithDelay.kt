package com.zensavo.modcore.extension.rx

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * Retry the given completable a given number of time.
 */
fun Completable.retryWithDelay(maxRetries: Int, retryDelay: Int, timeUnit: TimeUnit): Completable {
    // Completable and Single give retryWhen a Flowable of errors, so they share the Flowable
    // handler.
    return this.retryWhen(RetryWithDelayFlowable(maxRetries, retryDelay, timeUnit))
}

/**
 * Retry a given single a given number of time.
 */
fun <T> Single<T>.retryWithDelay(maxRetries: Int, retryDelay: Int, timeUnit: TimeUnit): Single<T> {
    return this.retryWhen(RetryWithDelayFlowable(maxRetries, retryDelay, timeUnit))
}

/**
 * Retry a given flowable a given number of time.
 */
fun <T> Flowable<T>.retryWithDelay(maxRetries: Int, retryDelay: Int, timeUnit: TimeUnit): Flowable<T> {
    // Each call builds a new handler, so the retry count is kept per call.
    return this.retryWhen(RetryWithDelayFlowable(maxRetries, retryDelay, timeUnit))
}

/**
 * Retry a given observable a given number of time.
 */
fun <T> Observable<T>.retryWithDelay(maxRetries: Int, retryDelay: Int, timeUnit: TimeUnit): Observable<T> {
    // Observable retryWhen takes an Observable of errors, so it needs its own handler type.
    return this.retryWhen(RetryWithDelayObservable(maxRetries, retryDelay, timeUnit))
}
