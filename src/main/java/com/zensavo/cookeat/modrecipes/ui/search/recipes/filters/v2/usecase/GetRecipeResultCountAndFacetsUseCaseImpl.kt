/*
 * Runs a recipe search only to get the total result count and the facets. It copies the given body
 * and strips its field list and sort settings, so the caller's body is left unchanged. A missing
 * page or missing facets fall back to zero or an empty list.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.usecase

import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.SearchBodyBuilder
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.RecipeResultCountFacetModel
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.toShared
import com.zensavo.cookeat.modrecipes.ui.usecase.SearchRecipeUseCase

import io.reactivex.Single

class GetRecipeResultCountAndFacetsUseCaseImpl(val searchRecipe: SearchRecipeUseCase) :
    GetRecipeResultCountAndFacetsUseCase {

    override operator fun invoke(
        searchText: String?,
        searchBody: RecipesSearchBody,
        withFoodCooking: Boolean
    ): Single<RecipeResultCountFacetModel> {
        // Clearing fieldList and the sort fields on the built copy keeps the request to counts and
        // facets.
        val newSearchBody = SearchBodyBuilder.searchFromBody(searchBody).build().apply {
            fieldList.clear()
            sortType = null
            sort = null
        }
        // Zeros are passed for the first two arguments, and the count comes from
        // page.totalElements, which is 0 when the page is null.
        return searchRecipe(0, 0, searchText, false, false, newSearchBody, withFoodCooking, false)
            .map { data ->
                RecipeResultCountFacetModel(
                    recipesCount = data.page?.totalElements ?: 0,
                    facets = data.facets?.map { it.toShared() } ?: listOf()
                )
            }
    }
}
