/*
 * Clears the digital service repository cache, then loads the services again, and once they arrive
 * deletes the saved suggestion recipe, completing after both steps.
 */
package com.zensavo.cookeat.monetization.freemium.usecase

import com.zensavo.cookeat.modrecipes.api.recommendation.suggestion.SuggestionRepository
import com.zensavo.cookeat.monetization.freemium.api.DigitalServiceRepository
import io.reactivex.Completable

internal class ClearAndRefreshDigitalServicesUseCaseImpl(
    private val repo: DigitalServiceRepository,
    private val suggestionRepository: SuggestionRepository
) : ClearAndRefreshDigitalServicesUseCase {
    /**
     * andThen starts the fetch only after invalidation completes, so the load follows the clear;
     * an error in either step ends the chain before the recipe is deleted.
     */
    override fun invoke(): Completable =
        repo.invalidateCache()
            .andThen(repo.getDigitalServices()
                .flatMapCompletable {
                    // clear the saved suggestion recipe
                    suggestionRepository.deleteSavedSuggestionRecipe()
                    Completable.complete()
                })
}
