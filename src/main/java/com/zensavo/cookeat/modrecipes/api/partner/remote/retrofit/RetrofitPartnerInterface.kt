/*
 * Retrofit declaration of the partner endpoint.
 */
package com.zensavo.cookeat.modrecipes.api.partner.remote.retrofit

import com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartner
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Partner profiles.
 */
interface RetrofitPartnerInterface {

    /**
     * partnerId fills the path segment, lang and market are sent as query parameters, and the body
     * decodes to DcpPartner.
     */
    @GET("/common-api/v3/partners/{partnerId}")
    fun getPartner(@Path("partnerId") partnerId: String,
                   @Query("lang") lang: String,
                   @Query("market") market: String): Single<DcpPartner>
}
