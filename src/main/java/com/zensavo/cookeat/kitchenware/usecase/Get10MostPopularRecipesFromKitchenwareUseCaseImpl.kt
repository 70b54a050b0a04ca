/*
 * Builds a search body limited to one kitchenware and sorted by popularity, starting from the
 * search API's default body. It then runs the body through the shared recipe search use case and
 * maps the response's recipes into recipe beans.
 */
package com.zensavo.cookeat.kitchenware.usecase

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.SearchBodyBuilder
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import com.zensavo.cookeat.modrecipes.ui.usecase.SearchRecipeUseCase
import io.reactivex.Single

class Get10MostPopularRecipesFromKitchenwareUseCaseImpl(
    private val recipesSearchApi: RecipesSearchApi,
    private val searchRecipe: SearchRecipeUseCase
) : Get10MostPopularRecipesFromKitchenwareUseCase {

    override fun invoke(kitchenwareKey: String): Single<List<RecipesRecipe>> {
        val searchBody = SearchBodyBuilder
            .searchRecipesForKitchenware(recipesSearchApi.defaultSearchBody, kitchenwareKey)
            .withSort(RecipesSearchSortType.POPULARITY)
            .build()
        // POPULAR_RECIPES_COUNT is what caps the result at ten. The response's recipes are
        // converted by RecipesUtils, and any search error passes through the Single unchanged.
        return searchRecipe(0, POPULAR_RECIPES_COUNT, null, false, false, searchBody, false)
            .map { RecipesUtils.transformToRecipes(it.recipes) }
    }

    private companion object {
        const val POPULAR_RECIPES_COUNT = 10
    }
}
