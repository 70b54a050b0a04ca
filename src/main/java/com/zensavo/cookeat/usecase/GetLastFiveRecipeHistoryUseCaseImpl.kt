/*
 * Builds the recipe history list for the home screen. Entries from the repository are kept only
 * when they match an appliance the user has selected, then the first five are taken. Each kept
 * entry is copied with its domain image filled in from the domain service. The appliance check
 * calls the selected-appliance use case up to twice per entry.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.recipehistory.RecipeHistoryRepository
import com.zensavo.cookeat.modrecipes.api.recipehistory.model.sharedmodel.RecipeHistory
import com.zensavo.modcore.service.core.domain.GSDomainService

import io.reactivex.Single

class GetLastFiveRecipeHistoryUseCaseImpl(
    private val recipeHistoryRepository: RecipeHistoryRepository,
    private val domainService: GSDomainService,
    private val getSelectedAppliance: GetSelectedApplianceUseCase,
) : GetLastFiveRecipeHistoryUseCase {
    override operator fun invoke(): Single<List<RecipeHistory>> {
        // Filtering runs before take(5), so the result is the first five matching entries in
        // repository order. An empty history, or one with no match, yields an empty list.
        return recipeHistoryRepository.getRecipeHistory()
            .map { recipeHistoryList ->
                recipeHistoryList
                    .filter(predicate = { recipeHistory -> isValidRecipe(recipeHistory) })
                    .take(5)
                    .map { image ->
                        image.copy(domainImage = domainService.getDomainByKey(image.domainKey).image)
                    }
            }
    }

    private fun isValidRecipe(recipeHistory: RecipeHistory): Boolean {
        // An entry matches first through any shared appliance group id. A null applianceGroupIds
        // counts as no match here instead of failing.
        getSelectedAppliance.invoke().map { it.groupId }.forEach { groupId ->
            if (recipeHistory.applianceGroupIds?.contains(groupId) == true) return true
        }
        // As a fallback, the entry also matches when its domainKey equals the domain of any
        // selected appliance.
        return getSelectedAppliance.invoke().map { it.domain }
            .contains(recipeHistory.domainKey)
    }
}
