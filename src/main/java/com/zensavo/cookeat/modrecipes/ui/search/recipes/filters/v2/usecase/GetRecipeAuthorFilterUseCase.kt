/*
 * Declares a contract that returns the recipe author filter options for a search body type,
 * computed synchronously.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase

import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi.SearchBodyType
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.RecipeAuthorFilterItem

interface GetRecipeAuthorFilterUseCase {
    operator fun invoke(searchBodyType: SearchBodyType): List<RecipeAuthorFilterItem>
}
