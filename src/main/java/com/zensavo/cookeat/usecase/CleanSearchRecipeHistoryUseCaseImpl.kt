/*
 * Clears the opened-recipes history by starting the repository's deletion and returning at once,
 * without waiting for it.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.cookeat.modrecipes.api.recipehistory.RecipeHistoryRepository
import com.zensavo.modcore.extension.rx.ignoreDisposable
import io.reactivex.rxkotlin.subscribeBy

class CleanSearchRecipeHistoryUseCaseImpl(
    private val recipeHistoryRepository: RecipeHistoryRepository,
) : CleanSearchRecipeHistoryUseCase {
    /**
     * Fire-and-forget: a failed deletion is only logged.
     */
    override fun invoke() {
        // The subscription is not kept, so nothing here can cancel the deletion once started.
        recipeHistoryRepository.deleteRecipeHistory()
            .subscribeBy(onError = cleanSearchRecipeHistoryErrorLogger)
            .ignoreDisposable()
    }
}
