/*
 * Declares the Retrofit endpoint for ingredient and recipe autocomplete, which posts the filter
 * body and returns one result as an RxJava Single.
 */
package com.zensavo.cookeat.modrecipes.api.search.ingredients.remote

import com.zensavo.cookeat.modrecipes.api.beans.search.acp.IngredientAutoComplete
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesAutoCompleteBody
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface RetrofitSearchIngredientsInterface {

    @POST("/common-api/v3/recipes/acp")
    fun searchIngredientsAndRecipesAutoComplete(@Query("q") query: String?,
                                                @Body body: RecipesAutoCompleteBody): Single<IngredientAutoComplete>
}
