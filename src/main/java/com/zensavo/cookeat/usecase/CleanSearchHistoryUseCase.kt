package com.zensavo.cookeat.usecase

/**
 * Deletes the user's search history.
 */
interface CleanSearchHistoryUseCase {
    operator fun invoke()
}
