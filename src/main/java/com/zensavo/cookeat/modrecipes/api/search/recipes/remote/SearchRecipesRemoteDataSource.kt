/*
 * Abstracts the remote recipe search so callers give only paging, text, flags and body, while the
 * implementation supplies language and market.
 */
package com.zensavo.cookeat.modrecipes.api.search.recipes.remote

import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipes
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody

import io.reactivex.Single

interface SearchRecipesRemoteDataSource {
    /**
     * withAutomaticSpellcheck defaults to false, but it comes before searchBody, so a caller using
     * the default must pass searchBody by name.
     */
    fun searchRecipes(pageNumber: Int,
                      pageSize: Int,
                      searchText: String?,
                      isMyCreations: Boolean,
                      isPersonalizedAdaptations: Boolean,
                      withAutomaticSpellcheck: Boolean = false,
                      searchBody: RecipesSearchBody): Single<RecipesSearchRecipes>
}
