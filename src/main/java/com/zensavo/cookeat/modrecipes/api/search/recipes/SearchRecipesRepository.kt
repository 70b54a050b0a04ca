/*
 * Declares recipe search operations: a facet lookup, and a paged recipe search that returns either
 * the full result or only its recipe list.
 */
package com.zensavo.cookeat.modrecipes.api.search.recipes

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipes
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesFacets
import io.reactivex.Single

interface SearchRecipesRepository {

    fun getFacets(searchBody: RecipesSearchBody): Single<List<RecipesFacets>>

    fun searchRecipesList(
            pageNumber: Int, pageSize: Int, searchText: String?,
            isMyCreations: Boolean, isPersonalizedAdaptations: Boolean,
            searchBody: RecipesSearchBody,
            withAutomaticSpellcheck: Boolean = false): Single<List<RecipesRecipe>>

    /**
     * withAutomaticSpellcheck comes before searchBody here, so a caller who keeps the default must
     * pass searchBody by name.
     */
    fun searchRecipes(pageNumber: Int, pageSize: Int, searchText: String?,
                      isMyCreations: Boolean, isPersonalizedAdaptations: Boolean,
                      withAutomaticSpellcheck: Boolean = false, searchBody: RecipesSearchBody): Single<RecipesSearchRecipes>
}
