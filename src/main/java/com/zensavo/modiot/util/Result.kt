package com.zensavo.modiot.util

/**
 * Outcome of a synchronous call: [Fail] holds the error value, [Success] the result.
 */
sealed class Result<out E, out S> {

    data class Fail<out E>(val value: E) : Result<E, Nothing>()

    data class Success<out S>(val value: S) : Result<Nothing, S>()
}
