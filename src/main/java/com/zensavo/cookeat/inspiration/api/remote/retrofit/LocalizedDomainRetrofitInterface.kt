/*
 * Declares one Retrofit GET call that fetches localized domains, sending the language and market
 * as the lang and market query parameters.
 */
package com.zensavo.cookeat.inspiration.api.remote.retrofit

import com.zensavo.cookeat.inspiration.api.remote.model.RemoteLocalizedDomain
import io.reactivex.Maybe
import retrofit2.http.GET
import retrofit2.http.Query

interface LocalizedDomainRetrofitInterface {
    @GET("/common-api/v3/datarefs/domains")
    fun getLocalizedDomains(@Query("lang") language: String, @Query("market") market: String): Maybe<List<RemoteLocalizedDomain>>
}
