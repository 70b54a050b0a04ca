package com.zensavo.cookeat.modrecipes.api.search.ingredients

import com.zensavo.cookeat.modrecipes.api.beans.search.acp.IngredientAutoComplete
import io.reactivex.Single

/**
 * Ingredients and recipe titles completing a search text.
 */
interface SearchIngredientsRepository {
    fun searchIngredientAutoComplete(searchText: String?, domains: Set<String>): Single<IngredientAutoComplete>
}
