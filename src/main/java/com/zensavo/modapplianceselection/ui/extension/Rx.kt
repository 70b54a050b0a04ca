/*
 * Runs an action once when a Single succeeds or fails, or when a Completable completes or fails.
 */
package com.zensavo.modapplianceselection.ui.extension

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Disposal before any result runs no action.
 */
fun <T : Any> Single<T>.doOnTerminateInternal(action: () -> Unit) = doOnSuccess { action() }.doOnError { action() }

fun Completable.doOnTerminateInternal(action: () -> Unit) = doOnComplete(action).doOnError { action() }
