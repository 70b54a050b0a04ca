@file:JvmName("ServiceAvailabilityKt")

package com.zensavo.modiotseb.communication.serviceavailability

import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * Counts retries after the first attempt, so a service that stays unavailable is checked up to
 * four times.
 */
private const val SERVICE_NOT_AVAILABLE_RETRY_COUNT = 3L
/**
 * Seconds waited before each resubscription, which re-runs isAvailable and re-evaluates
 * availability.
 */
private const val SERVICE_NOT_AVAILABLE_RETRY_DELAY = 2L

/**
 * Use `flatMapWhenServiceAvailable` to link to the server availability to your single.
 *
 * @param single the single to link to the service availability.
 *
 * @see flatMapWhenServiceAvailable for more information on error handling.
 *
 * @return the single associated with the information you need.
 */
fun <T> ServiceAvailability.flatMapWhenServiceAvailable(single: Single<T>): Single<T> =
    isAvailable()
        .firstOrError()
        .flatMap { available ->
            if (available) single else Single.error(ServiceNotAvailable)
        }
        .retryWhen(::convertErrorsToRetryWithDelay)

/**
 * Use `flatMapWhenServiceAvailable` to link to the server availability to your flowable.
 *
 * @param flowable the flowable to link to the service availability.
 *
 * @see flatMapWhenServiceAvailable for more information on error handling.
 *
 * @return the flowable associated with the information you need.
 */
fun <T> ServiceAvailability.flatMapWhenServiceAvailable(flowable: Flowable<T>): Flowable<T> =
    isAvailable()
        .toFlowable(BackpressureStrategy.LATEST)
        .switchMap { available ->
            if (available) flowable else Flowable.error(ServiceNotAvailable)
        }
        .retryWhen(::convertErrorsToRetryWithDelay)

/**
 * Use `flatMapWhenServiceAvailable` to link to the server availability to your completable.
 *
 * @param completable the completable to link to the service availability.
 *
 * @see flatMapWhenServiceAvailable for more information on error handling.
 *
 * @return the completable associated with the information you need.
 */
fun ServiceAvailability.flatMapWhenServiceAvailable(completable: Completable): Completable =
    isAvailable()
        .switchMapCompletable { available ->
            if (available) completable else Completable.error(ServiceNotAvailable)
        }
        .retryWhen(::convertErrorsToRetryWithDelay)

/**
 * Use internally to check the service availability before allowing a call to a service.
 * If the service is not available a cold retry will be set.
 */
private fun convertErrorsToRetryWithDelay(errors: Flowable<Throwable>): Flowable<Throwable> {
    // Only ServiceNotAvailable errors trigger a retry and any other error is signalled; a counter
    // caps retries at the retry count and a timer spaces them, so three retries span about six
    // seconds of waiting.
    var retries = 0L
    return errors
        .flatMap { error ->
            if (error is ServiceNotAvailable && retries++ < SERVICE_NOT_AVAILABLE_RETRY_COUNT) {
                Flowable.timer(SERVICE_NOT_AVAILABLE_RETRY_DELAY, TimeUnit.SECONDS).map { error }
            } else {
                Flowable.error<Throwable>(error)
            }
        }
}
