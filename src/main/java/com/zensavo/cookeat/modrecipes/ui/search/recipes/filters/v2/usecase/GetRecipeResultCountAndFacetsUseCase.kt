/*
 * Declares a contract that returns the result count and the facets for a search text and body,
 * with a flag for food cooking.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase

import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.RecipeResultCountFacetModel

import io.reactivex.Single

interface GetRecipeResultCountAndFacetsUseCase {
    operator fun invoke(
        searchText: String?,
        searchBody: RecipesSearchBody,
        withFoodCooking: Boolean
    ): Single<RecipeResultCountFacetModel>
}
