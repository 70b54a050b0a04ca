/*
 * Adds mapNetworkError to Single and Completable, replacing any upstream error with the stream
 * built by resolveSingleNetworkError or resolveCompletableNetworkError.
 */
package com.zensavo.moduser.api.error

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function

internal fun <T> Single<T>.mapNetworkError(): Single<T>
            = onErrorResumeNext(Function { resolveSingleNetworkError<T>(it) })

internal fun Completable.mapNetworkError(): Completable
            = onErrorResumeNext(Function { resolveCompletableNetworkError(it) })
