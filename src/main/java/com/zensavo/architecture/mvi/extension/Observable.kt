/*
 * Turns RxJava Observable, Maybe and Single sources into an Observable of action results. Each
 * item goes through mapItem and is cast to the reified result type. An upstream error becomes one
 * final item from onErrorReturnItem before completion. firstItem is always emitted first, on
 * subscription.
 */
package com.zensavo.architecture.mvi.extension

import com.zensavo.architecture.mvi.model.MviActionResult
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

inline fun <T, reified AR : MviActionResult> Observable<T>.mapToActionResult(
    firstItem: AR,
    noinline mapItem: (T) -> AR,
    noinline onErrorReturnItem: (Throwable) -> AR
): Observable<AR> =
    map(mapItem)
    .cast(AR::class.java)
    .onErrorReturn(onErrorReturnItem)
    .startWith(firstItem)


/**
 * An empty Maybe yields only firstItem, then completes.
 */
inline fun <T, reified AR : MviActionResult> Maybe<T>.mapToActionResult(
    firstItem: AR,
    noinline mapItem: (T) -> AR,
    noinline onErrorReturnItem: (Throwable) -> AR
): Observable<AR> =
    map(mapItem)
        .cast(AR::class.java)
        .onErrorReturn(onErrorReturnItem)
        .toObservable()
        .startWith(firstItem)


inline fun <T, reified AR : MviActionResult> Single<T>.mapToActionResult(
    firstItem: AR,
    noinline mapItem: (T) -> AR,
    noinline onErrorReturnItem: (Throwable) -> AR
): Observable<AR> =
    map(mapItem)
        .cast(AR::class.java)
        .onErrorReturn(onErrorReturnItem)
        .toObservable()
        .startWith(firstItem)
