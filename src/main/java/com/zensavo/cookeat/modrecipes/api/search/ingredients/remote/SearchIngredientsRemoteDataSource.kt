/*
 * Remote source of ingredient and recipe title completions for a search text and a set of domains.
 */
package com.zensavo.cookeat.modrecipes.api.search.ingredients.remote

import com.zensavo.cookeat.modrecipes.api.beans.search.acp.IngredientAutoComplete
import io.reactivex.Single

interface SearchIngredientsRemoteDataSource {
    fun searchIngredientAutoComplete(searchText: String?, domains: Set<String>): Single<IngredientAutoComplete>
}
