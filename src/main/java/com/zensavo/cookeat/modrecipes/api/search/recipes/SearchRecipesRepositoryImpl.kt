/*
 * Implements recipe search on top of a remote data source and adds a trailing wildcard to
 * non-empty search text. searchRecipesList goes through the local searchRecipes, so it also gets
 * the wildcard, and maps the full response to its recipe list. getFacets calls the remote search
 * directly and maps the response to facets.
 */
package com.zensavo.cookeat.modrecipes.api.search.recipes

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipes
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesFacets
import com.zensavo.cookeat.modrecipes.api.search.recipes.remote.SearchRecipesRemoteDataSource
import io.reactivex.Single

class SearchRecipesRepositoryImpl(private val remoteDataSource: SearchRecipesRemoteDataSource) : SearchRecipesRepository {

    /**
     * The arguments are reordered to match searchRecipes, where the spellcheck flag comes before
     * the body.
     */
    override fun searchRecipesList(
            pageNumber: Int, pageSize: Int, searchText: String?,
            isMyCreations: Boolean, isPersonalizedAdaptations: Boolean,
            searchBody: RecipesSearchBody, withAutomaticSpellcheck: Boolean): Single<List<RecipesRecipe>> =
            searchRecipes(pageNumber, pageSize, searchText, isMyCreations, isPersonalizedAdaptations, withAutomaticSpellcheck, searchBody)
                    .map { searchRecipesListMapper(it) }

    override fun searchRecipes(pageNumber: Int, pageSize: Int, searchText: String?,
                               isMyCreations: Boolean, isPersonalizedAdaptations: Boolean,
                               withAutomaticSpellcheck: Boolean, searchBody: RecipesSearchBody): Single<RecipesSearchRecipes> {
        // Non-empty search text gets a trailing wildcard
        val checkedSearchText =
                if (!searchText.isNullOrEmpty()) searchText + "*"
                else searchText
        // For example, "tomato" is sent as "tomato*", while null or "" passes through unchanged.
        return remoteDataSource.searchRecipes(
                pageNumber, pageSize, checkedSearchText,
                isMyCreations, isPersonalizedAdaptations, withAutomaticSpellcheck, searchBody)
    }

    /**
     * Facets come from a remote search with page 0, size 0, empty text and both flags false, with
     * spellcheck left at the remote default. No wildcard is added because the call bypasses
     * searchRecipes.
     */
    override fun getFacets(searchBody: RecipesSearchBody): Single<List<RecipesFacets>> =
            remoteDataSource.searchRecipes(0, 0, "",
                    false, false, searchBody = searchBody)
                    .map { getFacetsMapper(it) }
}
