/*
 * Wraps Retrofit HTTP failures so that callers of the user module see its own exception type, in
 * both Single and Completable chains.
 */
package com.zensavo.moduser.api.error

import com.zensavo.moduser.api.exception.HttpCallFailureException
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.HttpException

/**
 * An HTTP error becomes an [HttpCallFailureException]; any other error is kept.
 */
internal fun <T> resolveSingleNetworkError(error: Throwable): Single<T> = Single.error(error.toUserError())

internal fun resolveCompletableNetworkError(error: Throwable): Completable = Completable.error(error.toUserError())

/**
 * Any other throwable, such as an IO failure, passes through unchanged.
 */
private fun Throwable.toUserError(): Throwable =
    if (this is HttpException) HttpCallFailureException(GSNetworkError(this)) else this
