/*
 * Declares the Retrofit call that sends recipe ingredients to the content platform for
 * aggregation.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.retrofit

import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.dcpmodel.DcpCategories
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.dcpmodel.DcpShoppingListIngredientBody
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Ingredient aggregation endpoint of the content platform.
 */
internal interface RetrofitShoppingListInterface {

    /**
     * Language and market go in the query string and the ingredients in the JSON body;
     * aggregateIngredientMapper turns the answer into its list of categories.
     */
    @POST("/common-api/v4/shoppingLists/aggregate")
    fun postAggregateIngredients(
        @Query("lang") language: String,
        @Query("market") market: String,
        @Body body: DcpShoppingListIngredientBody
    ): Single<DcpCategories>
}
