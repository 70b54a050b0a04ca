/*
 * Builds autocomplete suggestions by querying the ingredient search repository with the query plus
 * the domains of the user's selected appliances. The repository's field filters are turned into a
 * model holding recipe values first and ingredient values second.
 */
package com.zensavo.cookeat.usecase

import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.search.ingredients.SearchIngredientsRepository
import com.zensavo.cookeat.search.v2.container.model.AutoCompleteResponseModel
import io.reactivex.Single

class SearchQueryAutocompletionUseCaseImpl(
    private val searchIngredientsRepository: SearchIngredientsRepository,
    private val getSelectedApplianceUseCase: GetSelectedApplianceUseCase
) : SearchQueryAutocompletionUseCase {

    override fun invoke(query: String): Single<AutoCompleteResponseModel> {
        // The selection is read eagerly when invoke is called, not when the Single is subscribed,
        // and toSet drops duplicate domains.
        val selectedAppliances = getSelectedApplianceUseCase().map { appliance -> appliance.domain }.toSet()

        return searchIngredientsRepository.searchIngredientAutoComplete(query, selectedAppliances)
            .map { autoCompleteResponse ->
                AutoCompleteResponseModel(
                    autoCompleteResponse.fieldFilters.recipeFieldValues?.values?.toList() ?: emptyList(),
                    autoCompleteResponse.fieldFilters.ingredientFieldValues?.values?.toList() ?: emptyList()
                )
            }
    }
}
