/*
 * Retrofit declaration of the marketing food search: a POST whose lang, market and size go in the
 * query string and whose search filter is sent as the request body.
 */
package com.zensavo.cookeat.modrecipes.api.marketingfood.remote

import com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodWrapper
import com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.MarketingFoodSearchBody

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

internal interface MarketingFoodRetrofitInterface {
    /**
     * Retrofit joins this relative path to the builder's base URL, so that base URL must end with
     * a slash.
     */
    @POST("common-api/datarefs/marketingFoods/search")
    fun getIngredients(@Query("lang") lang: String,
                       @Query("market") market: String,
                       @Query("size") size: Int,
                       @Body marketingFoodSearchBody: MarketingFoodSearchBody): Single<DcpMarketingFoodWrapper>
}
