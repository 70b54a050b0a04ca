/*
 * Declares the Retrofit GET call that fetches digital assets for a market and language as one
 * response.
 */
package com.zensavo.cookeat.monetization.subscriptions.api.remote

import com.zensavo.cookeat.monetization.subscriptions.model.dcpmodel.DcpDigitalAssets

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

internal interface MonetizationDigitalAssetRetrofitInterface {
    @Headers("Authorization: ", "x-anonymous-user-id: ")
    @GET("/common-api/v3/digitalAssets?")
    fun getDigitalAssets(@Query("market") market: String,
                         @Query("lang") lang: String,
                         @Query("withAllResources") withAllResources: Boolean = true)
            : Single<DcpDigitalAssets>
}
