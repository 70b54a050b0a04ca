/*
 * Adds subscribeBy overloads with named callbacks to the AutoDispose subscribe proxies of
 * Observable, Completable and Single. Each overload wraps the Kotlin lambdas in the RxJava
 * Consumer and Action types that the proxy's subscribe takes. A callback left out does nothing,
 * except onError.
 */
package com.zensavo.modcore.ui.extension

import com.uber.autodispose.CompletableSubscribeProxy
import com.uber.autodispose.ObservableSubscribeProxy
import com.uber.autodispose.SingleSubscribeProxy
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.OnErrorNotImplementedException
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins

/**
 * Default onError: wraps the error in OnErrorNotImplementedException and hands it to
 * RxJavaPlugins.onError, so an error with no handler reaches the global handler instead of being
 * dropped.
 */
private val onErrorStub: (Throwable) -> Unit = { RxJavaPlugins.onError(OnErrorNotImplementedException(it)) }

/**
 * Subscribes to a source bound to a lifecycle with the given callbacks, like RxKotlin's
 * subscribeBy does for a plain source.
 */
fun <T : Any> ObservableSubscribeProxy<T>.subscribeBy(
    onError: (Throwable) -> Unit = onErrorStub,
    onComplete: () -> Unit = {},
    onNext: (T) -> Unit = {}
): Disposable = subscribe(Consumer { onNext(it) }, Consumer { onError(it) }, Action { onComplete() })

fun CompletableSubscribeProxy.subscribeBy(
    onError: (Throwable) -> Unit = onErrorStub,
    onComplete: () -> Unit = {}
): Disposable = subscribe(Action { onComplete() }, Consumer { onError(it) })

fun <T : Any> SingleSubscribeProxy<T>.subscribeBy(
    onError: (Throwable) -> Unit = onErrorStub,
    onSuccess: (T) -> Unit = {}
): Disposable = subscribe(Consumer { onSuccess(it) }, Consumer { onError(it) })
