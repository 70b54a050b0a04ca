/*
 * Retrofit description of the endpoint that lists measure units.
 */
package com.zensavo.cookeat.modrecipes.api.measureunit.remote

import com.zensavo.cookeat.modrecipes.api.measureunit.model.dcpmodel.DcpMeasureUnitBody
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Measure units of a language and market.
 */
interface RetrofitUnitInterface {

    /**
     * Both query parameters are non-null, so each request names a language and a market.
     */
    @GET("/common-api/v3/datarefs/measureUnits")
    fun getUnits(@Query("lang") lang: String,
                 @Query("market") market: String): Single<DcpMeasureUnitBody>
}
