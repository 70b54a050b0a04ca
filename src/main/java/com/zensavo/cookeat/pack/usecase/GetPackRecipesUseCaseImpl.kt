/*
 * Fetches the recipes linked to a pack key. invoke delegates to getRecipes, which starts from the
 * API's default search body, turns off profile-based food exclusion and adds a filter on the
 * packs.key field. It then runs a single search and maps the response to its recipe list.
 */
package com.zensavo.cookeat.pack.usecase

import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipe
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesFieldFilter
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.SearchBodyBuilder
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.api.search.recipes.SearchRecipesRepository
import io.reactivex.Single

class GetPackRecipesUseCaseImpl(
    private val searchRecipesRepository: SearchRecipesRepository,
    private val recipesSearchApi: RecipesSearchApi
) : GetPackRecipesUseCase {

    override operator fun invoke(packKey: String): Single<List<RecipesSearchRecipe>> = getRecipes(packKey)

    private fun getRecipes(key: String): Single<List<RecipesSearchRecipe>> {
        val body = recipesSearchApi.defaultSearchBody
            .let { SearchBodyBuilder.searchFromBody(it) }
            .withProfileBasedExcludedFoods(false)
            .addFieldFilters(
                RecipesFieldFilter("packs.key", mutableSetOf(key))
            )
            .build()

        // Only one search call is made, and every argument except the body is fixed. The pack key
        // is therefore the only input that changes the request.
        return searchRecipesRepository.searchRecipes(0, 200, "", false, false, searchBody = body)
            .map { it.recipes }
    }
}
