package com.zensavo.cookeat.base

/**
 * State of a screen loading one piece of data.
 */
sealed class UiState<T> {
    class Loading<T> : UiState<T>()

    data class Success<T>(val data: T) : UiState<T>()

    data class Error<T>(val throwable: Throwable) : UiState<T>()
}
