/*
 * Declares the Retrofit endpoint for recipe search: one POST request whose language, market,
 * paging, text, grouping and filter flags travel as query parameters and whose filters travel in
 * the JSON body.
 */
package com.zensavo.cookeat.modrecipes.api.search.recipes.remote

import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipes
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Interface to communicate to the search recipes.
 */
interface RetrofitSearchRecipesInterface {
    @POST("/common-api/v4/search/recipes")
    @Headers("Authorization: ",
            "x-anonymous-user-id: ")
    /**
     * Retrofit returns a Single that sends the request and emits the parsed response on each
     * subscription; Retrofit leaves out a query parameter whose value is null, so a null
     * searchText sends no q.
     */
    fun searchRecipes(@Query("lang") lang: String,
                      @Query("market") market: String,
                      @Query("page") pageNumber: Int,
                      @Query("size") pageSize: Int,
                      @Query("q") searchText: String?,
                      @Query("groupBy") groupBy: String,
                      @Query("myUniverse") isMyCreations: Boolean,
                      @Query("myOwnRecipe") isPersonalizedAdaptations: Boolean,
                      @Query("withAutomaticSpellcheck") withAutomaticSpellcheck: Boolean,
                      @Body searchRecipesBody: RecipesSearchBody):
                      Single<RecipesSearchRecipes>
}
