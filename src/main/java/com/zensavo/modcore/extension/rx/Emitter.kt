package com.zensavo.modcore.extension.rx

import io.reactivex.CompletableEmitter
import io.reactivex.MaybeEmitter
import io.reactivex.ObservableEmitter
import io.reactivex.SingleEmitter

/*
 * Emit only while the subscriber is still there: after it disposed, the value is dropped and an
 * error is not sent to the global error handler.
 */

fun <T : Any> SingleEmitter<T>.safeOnSuccess(value: T) {
    if (!isDisposed) onSuccess(value)
}

fun <T : Any> MaybeEmitter<T>.safeOnSuccess(value: T) {
    if (!isDisposed) onSuccess(value)
}

fun <T : Any> ObservableEmitter<T>.safeOnNext(value: T) {
    if (!isDisposed) onNext(value)
}

fun <T> MaybeEmitter<T>.safeOnComplete() {
    if (!isDisposed) onComplete()
}

fun CompletableEmitter.safeOnComplete() {
    if (!isDisposed) onComplete()
}

fun <T> ObservableEmitter<T>.safeOnComplete() {
    if (!isDisposed) onComplete()
}

fun <T> SingleEmitter<T>.safeOnError(throwable: Throwable) {
    tryOnError(throwable)
}

fun <T> MaybeEmitter<T>.safeOnError(throwable: Throwable) {
    tryOnError(throwable)
}

fun CompletableEmitter.safeOnError(throwable: Throwable) {
    tryOnError(throwable)
}

fun <T> ObservableEmitter<T>.safeOnError(throwable: Throwable) {
    tryOnError(throwable)
}
