/*
 * Provides RxJava 2 helpers that end in a Single. One group either runs a Completable and then
 * re-emits the original value, or waits for the latest values of several Observables and flattens
 * the Single that a function builds from them. Another group maps or filters each element of an
 * Iterable carried by a Single and collects the results into a List.
 */
package com.zensavo.modcore.extension.rx

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import io.reactivex.rxkotlin.toObservable

/**
 * The Completable must complete before the value is re-emitted; if it errors, the result errors.
 */
fun <T> Single<T>.andThen(completable: (T) -> Completable) =
        flatMap { completable(it).andThen(Single.just(it)) }

/**
 * Only the first combination is used, and it comes once every source has emitted; if a source
 * completes empty first, firstOrError errors with NoSuchElementException.
 */
fun <A, B, R> combineLatestToSingle(a: Observable<A>, b: Observable<B>, function: (A, B) -> Single<R>) =
        Observable.combineLatest(a, b, BiFunction<A, B, Single<R>> { valueA, valueB -> function(valueA, valueB) }).firstOrError().flatMap { it }

/**
 * Follows the same first-combination rule as the two-source form.
 */
fun <A, B, C, R> combineLatestToSingle(a: Observable<A>, b: Observable<B>, c: Observable<C>, function: (A, B, C) -> Single<R>) =
        Observable.combineLatest(a, b, c, Function3<A, B, C, Single<R>> { valueA, valueB, valueC -> function(valueA, valueB, valueC) }).firstOrError().flatMap { it }

/**
 * Follows the same first-combination rule as the two-source form.
 */
fun <A, B, C, D, R> combineLatestToSingle(a: Observable<A>, b: Observable<B>, c: Observable<C>, d: Observable<D>, function: (A, B, C, D) -> Single<R>) =
        Observable.combineLatest(a, b, c, d, Function4<A, B, C, D, Single<R>> { valueA, valueB, valueC, valueD -> function(valueA, valueB, valueC, valueD) }).firstOrError().flatMap { it }

/**
 * Extension methods to apply transformation and filtering on individual elements inside Single<List>
 */
fun <T : Any, R, I : Iterable<T>> Single<I>.mapSingleElementsList(transformation: (T) -> R): Single<List<R>> =
        flatMapObservable { it.toObservable() }.map { transformation(it) }.toList()

/**
 * Null results are dropped, so the output list can be shorter than the input.
 */
fun <T : Any, R, I : Iterable<T>> Single<I>.mapNotNullSingleElementsList(transformation: (T) -> R): Single<List<R>> =
        map { list -> list.mapNotNull { transformation(it) } }

/**
 * An empty Iterable yields an empty list rather than an error.
 */
fun <T : Any, I : Iterable<T>> Single<I>.filterSingleElementsList(predicate: (T) -> Boolean): Single<List<T>> =
        flatMapObservable { it.toObservable() }.filter { predicate(it) }.toList()
