/*
 * Contract of the remote source for cooking guides and food quantity facets. It comes with a
 * mapper that turns a search response into the full recipes the guides call returns.
 */
package com.zensavo.cookeat.modrecipes.api.search.foodscooking.remote

import com.zensavo.cookeat.modrecipes.api.RecipesGateway
import com.zensavo.cookeat.modrecipes.api.beans.Appliance
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipes
import com.zensavo.cookeat.modrecipes.api.beans.search.facet.foodcooking.RecipesFacetKey
import com.zensavo.cookeat.modrecipes.api.utils.RecipesUtils
import io.reactivex.Single

interface SearchFoodsCookingRemoteDataSource {
    /**
     * Emits the guides as full recipes. searchFoodsCookingMapper below builds that list from a
     * search response, dropping null entries.
     */
    fun searchFoodsCooking(appliances: Set<Appliance>?, recipesGateway: RecipesGateway): Single<List<RecipesRecipe>>
    /**
     * quantityGram, name and domains pick the facet key for the weighed food.
     */
    fun getFoodCookingFacet(quantityGram: Int, name: String, domains: Set<String>): Single<RecipesFacetKey>
}

/**
 * One recipe per marketing food, as full recipes.
 */
internal fun searchFoodsCookingMapper(searchRecipes: RecipesSearchRecipes): List<RecipesRecipe> =
    RecipesUtils.transformToRecipes(searchRecipes.recipes)
