/*
 * Retrofit declaration of one GET call for the excluded food list. The lang and market arguments
 * become query parameters, and the decoded list is emitted as a Single.
 */
package com.zensavo.cookeat.dislikedfood.excludedfood.remote.retrofit

import com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFood
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

internal interface RetrofitExcludedFoodInterface {
    @Headers("Authorization: ", "x-anonymous-user-id: ")
    @GET("/common-api/v3/datarefs/excludedFoods")
    fun getExcludedFoods(@Query("lang") lang: String, @Query("market") market: String): Single<List<DcpExcludedFood>>
}
