package com.zensavo.cookeat.modrecipes.ui.core

/**
 * What a view model's screen shows: still loading, the data, or the error that stopped the load.
 */
sealed class UiState<T> {
    class Loading<T> : UiState<T>()

    data class Success<T>(val data: T) : UiState<T>()

    data class Error<T>(val exception: Throwable) : UiState<T>()
}
