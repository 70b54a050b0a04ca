/*
 * Builds a Completable from the first combination of the latest values of two, three or four
 * Observables, then runs it.
 */
package com.zensavo.modcore.extension.rx

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4

/**
 * combineLatest emits only once every source has emitted. firstOrError takes that first
 * combination and errors if any source completes empty. flatMapCompletable then runs the returned
 * Completable.
 */
fun <A : Any, B : Any> combineLatestToCompletable(
    a: Observable<A>,
    b: Observable<B>,
    function: (A, B) -> Completable
): Completable = Observable.combineLatest(
    a,
    b,
    BiFunction { valueA: A, valueB: B -> function(valueA, valueB) }
)
    .firstOrError()
    .flatMapCompletable { it }

/**
 * Same flow with three sources.
 */
fun <A : Any, B : Any, C : Any> combineLatestToCompletable(
    a: Observable<A>,
    b: Observable<B>,
    c: Observable<C>,
    function: (A, B, C) -> Completable
): Completable = Observable.combineLatest(
    a,
    b,
    c,
    Function3 { valueA: A, valueB: B, valueC: C -> function(valueA, valueB, valueC) }
)
    .firstOrError()
    .flatMapCompletable { it }

/**
 * Same flow with four sources, and later emissions are ignored.
 */
fun <A : Any, B : Any, C : Any, D : Any> combineLatestToCompletable(
    a: Observable<A>,
    b: Observable<B>,
    c: Observable<C>,
    d: Observable<D>,
    function: (A, B, C, D) -> Completable
): Completable = Observable.combineLatest(
    a,
    b,
    c,
    d,
    Function4 { valueA: A, valueB: B, valueC: C, valueD: D -> function(valueA, valueB, valueC, valueD) }
)
    .firstOrError()
    .flatMapCompletable { it }
