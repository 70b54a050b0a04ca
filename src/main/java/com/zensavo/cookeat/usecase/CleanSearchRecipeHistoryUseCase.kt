package com.zensavo.cookeat.usecase

/**
 * Deletes the history of the recipes the user opened.
 */
interface CleanSearchRecipeHistoryUseCase {
    operator fun invoke()
}
