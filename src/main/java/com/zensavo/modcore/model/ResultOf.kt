package com.zensavo.modcore.model

/**
 * Result of an operation: its value, or the exception that made it fail.
 */
sealed class ResultOf<out T> {

    data class Success<out T>(val value: T) : ResultOf<T>()

    data class Failure(val throwable: Throwable) : ResultOf<Nothing>()
}
