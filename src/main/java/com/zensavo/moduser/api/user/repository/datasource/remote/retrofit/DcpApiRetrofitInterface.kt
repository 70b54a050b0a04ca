/*
 * Retrofit declarations of the DCP common-api calls: reading and updating the profile, looking up
 * the brand's RCU base URL and content links, and reading or creating the external account. Each
 * call returns a Single that sends its request only when subscribed. The profile and
 * external-account calls declare an Authorization header; the two lookups by brand or language do
 * not.
 */
package com.zensavo.moduser.api.user.repository.datasource.remote.retrofit

import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpContentResponse
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpExternalAccount
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpProfile
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpRcuBrandBaseUrl
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * The user's profile on the DCP.
 */
interface DcpApiRetrofitInterface {

    /**
     * withProducts=true is fixed in the path, so every read asks for the profile together with its
     * products.
     */
    @Headers("Authorization: ")
    @GET("/common-api/v4/profiles/me?withProducts=true")
    fun getProfile(): Single<DcpProfile>

    /**
     * Unlike getProfile, the caller passes withProducts and market, and the answer is decoded as a
     * DcpProfile.
     */
    @Headers("Authorization: ")
    @PUT("/common-api/v4/profiles/me")
    fun updateProfile(
        @Query("withProducts") withProducts: Boolean,
        @Query("market") market: String,
        @Body profile: DcpProfile
    ): Single<DcpProfile>

    /**
     * Selected by brand and market only, and declares no Authorization header.
     */
    @GET("/common-api/v4/profiles/rcuBrandBaseUrl")
    fun getRcuBrandBaseUrl(@Query("brand") brand: String, @Query("market") market: String): Single<DcpRcuBrandBaseUrl>

    /**
     * @param since the time in seconds.
     * @param key the content types of the links, comma separated.
     */
    @GET("/common-api/v3/contents/rcuUrls")
    fun getRCUUrls(
        @Query("since") since: Long,
        @Query("lang") lang: String,
        @Query("market") market: String,
        @Query("key") key: String?
    ): Single<DcpContentResponse>

    /**
     * Reads the external account; createExternalAccount is the call made when the Create strategy
     * applies.
     */
    @Headers("Authorization: ")
    @GET("/common-api/v4/profiles/me/externalAccount")
    fun getExternalAccount(): Single<DcpExternalAccount>

    /**
     * Posts the key, appliance and country as JSON and decodes the created account from the
     * answer.
     */
    @Headers("Authorization: ")
    @POST("/common-api/v4/profiles/me/externalAccount")
    fun createExternalAccount(@Body body: DcpCreateExternalAccountRequestBody): Single<DcpExternalAccount>
}
