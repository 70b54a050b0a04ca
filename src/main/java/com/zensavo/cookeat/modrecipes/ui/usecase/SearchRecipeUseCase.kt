/*
 * Declares the recipe search entry point, taking paging, optional free text, creation and
 * adaptation flags, a search body and the withFoodCooking switch. Automatic spellcheck defaults to
 * false.
 */
package com.zensavo.cookeat.modrecipes.ui.usecase

import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipes
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import io.reactivex.Single

interface SearchRecipeUseCase {
    operator fun invoke(
        pageNumber: Int,
        pageSize: Int,
        searchText: String?,
        isMyCreations: Boolean,
        isPersonalizedAdaptations: Boolean,
        searchBody: RecipesSearchBody,
        withFoodCooking: Boolean,
        withAutomaticSpellcheck: Boolean = false
    ): Single<RecipesSearchRecipes>
}
