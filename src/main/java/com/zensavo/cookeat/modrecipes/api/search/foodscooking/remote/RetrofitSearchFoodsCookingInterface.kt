/*
 * Retrofit declarations for the cooking guide search and for the facet key of a weighed food. Both
 * send lang and market as query parameters with a recipe search body.
 */
package com.zensavo.cookeat.modrecipes.api.search.foodscooking.remote

import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipes
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.beans.search.facet.foodcooking.RecipesFacetKey
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Search of the cooking guides, and of the quantity facet of a weighed food.
 */
interface RetrofitSearchFoodsCookingInterface {

    /**
     * A paged search. pageNumber and pageSize map to the page and size query values, and groupBy
     * sets how the server groups the returned recipes.
     */
    @POST("/common-api/v4/search/recipes")
    @Headers("Authorization: ",
            "x-anonymous-user-id: ")
    fun searchFoodsCookingRecipes(@Query("lang") lang: String,
                                  @Query("market") market: String,
                                  @Query("page") pageNumber: Int,
                                  @Query("size") pageSize: Int,
                                  @Query("groupBy") groupBy: String,
                                  @Body searchRecipesBody: RecipesSearchBody): Single<RecipesSearchRecipes>

    /**
     * Unlike the search call above, this one declares no Authorization or anonymous user id
     * headers. It returns a single facet key rather than a list of recipes.
     */
    @POST("/common-api/v4/search/recipes/facetKey")
    fun getFoodCookingFacetKeyForYield(@Query("lang") lang: String,
                                       @Query("market") market: String,
                                       @Body searchRecipesBody: RecipesSearchBody): Single<RecipesFacetKey>
}
