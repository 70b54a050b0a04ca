package com.zensavo.modconfiguration.api.extension

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Use to combine 2 observables where you want to select the most recent one and to pass result of a `function` to a single
 *
 * @param a 1st observable to be combine
 * @param b 2ed observable to be combine
 * @param function Block providing a single regarding latest 1st observable value and more recent 2ed observable value. Will be used to indicate how results will be combined.
 */
fun <A, B, R> combineLatestToSingle(
    a: Observable<A>,
    b: Observable<B>,
    function: (A, B) -> Single<R>
): Single<R> =
    Observable.combineLatest(a, b) { valueA, valueB -> function(valueA, valueB) }
        .firstOrError()
        .flatMap { it }
