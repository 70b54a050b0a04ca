/*
 * Adds operators to RxJava Observable: a shared cache that expires after a time-to-live, waiting
 * on a per-item Completable before re-emitting the item, dropping nulls, and pairing each item
 * with the one before it.
 */
package com.zensavo.modcore.extension.rx

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

fun <T : Any> Observable<T>.cache(timeToLive: Long, timeUnit: TimeUnit): Observable<T> {
    return Observable.create(OnSubscribeRefreshingCache(this, timeToLive, timeUnit))
}

fun <T> Observable<T>.andThen(completable: (data: T) -> Completable): Observable<T> {
    return flatMap { data -> completable(data).andThen(Observable.just(data)) }
}

fun <T> Observable<T?>.filterNotNull(): Observable<T> {
    return filter { it != null }.map { it!! }
}

fun <T> Observable<T>.withPrevious(initialValue: T): Observable<Pair<T, T>> {
    // scan emits its seed first, so for items a, b the output is (initial, initial), (initial, a),
    // (a, b).
    return this.map { it to it }
        .scan(initialValue to initialValue) { previous, current ->
            previous.second to current.first
        }
}
