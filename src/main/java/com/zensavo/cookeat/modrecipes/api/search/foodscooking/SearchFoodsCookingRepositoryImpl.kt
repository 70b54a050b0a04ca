/*
 * Passes both cooking guide calls straight to the remote data source. It adds no cache, mapping or
 * error handling, so results and failures are exactly those of the remote source.
 */
package com.zensavo.cookeat.modrecipes.api.search.foodscooking

import com.zensavo.cookeat.modrecipes.api.RecipesGateway
import com.zensavo.cookeat.modrecipes.api.beans.Appliance
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.search.facet.foodcooking.RecipesFacetKey
import com.zensavo.cookeat.modrecipes.api.search.foodscooking.remote.SearchFoodsCookingRemoteDataSource
import io.reactivex.Single

class SearchFoodsCookingRepositoryImpl(private val remoteDataSource: SearchFoodsCookingRemoteDataSource) :
    SearchFoodsCookingRepository {

    /**
     * A null appliances set is forwarded unchanged, so the remote source decides what null means.
     */
    override fun searchFoodsCooking(appliances: Set<Appliance>?, recipesGateway: RecipesGateway): Single<List<RecipesRecipe>> =
        remoteDataSource.searchFoodsCooking(appliances, recipesGateway)

    override fun getFoodCookingFacet(quantityGram: Int, name: String, domains: Set<String>): Single<RecipesFacetKey> =
        remoteDataSource.getFoodCookingFacet(quantityGram, name, domains)
}
