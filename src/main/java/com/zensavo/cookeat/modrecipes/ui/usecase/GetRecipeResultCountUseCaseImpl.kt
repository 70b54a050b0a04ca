/*
 * Counts the recipes a search would return without loading them. It builds a body from searchBody,
 * strips its facets, fields and sort, requests page 0 with size 0 and maps the response to
 * totalResults().
 */
package com.zensavo.cookeat.modrecipes.ui.usecase

import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.SearchBodyBuilder
import io.reactivex.Single

internal class GetRecipeResultCountUseCaseImpl(
    val searchRecipeUseCase: SearchRecipeUseCase
) : GetRecipeResultCountUseCase {

    override fun invoke(
        searchText: String?,
        searchBody: RecipesSearchBody,
        withFoodCooking: Boolean
    ): Single<Int> {

        val body = SearchBodyBuilder.searchFromBody(searchBody).build()
        body.facetList.clear()
        body.fieldList.clear()
        body.sortType = null
        body.sort = null

        // When withFoodCooking is true, SearchRecipeUseCase first runs its extra food-and-cooking
        // request and may raise the page total by one.
        return searchRecipeUseCase(
            pageNumber = 0,
            pageSize = 0,
            searchText = searchText,
            isMyCreations = false,
            isPersonalizedAdaptations = false,
            searchBody = body,
            withFoodCooking = withFoodCooking
        ).map { searchRecipes ->
            searchRecipes.totalResults()
        }
    }
}
