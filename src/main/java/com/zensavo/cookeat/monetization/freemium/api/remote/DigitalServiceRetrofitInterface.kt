/*
 * Declares the one GET call that fetches digital-service status for a market.
 */
package com.zensavo.cookeat.monetization.freemium.api.remote

import com.zensavo.cookeat.monetization.freemium.model.remote.DcpServiceConfWrapper

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Retrofit interface to GET request to the digital service endpoint
 */
interface DigitalServiceRetrofitInterface {

    /**
     * The relative path is resolved against the builder's base URL, and market is appended as a
     * query parameter.
     */
    @Headers("Authorization: ", "x-anonymous-user-id: ")
    @GET("common-api/v4/profiles/me/digitalServices?")
    fun getServicesStatus(@Query("market") market: String): Single<DcpServiceConfWrapper>

}
