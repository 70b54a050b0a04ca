/*
 * Declares the two HTTP GET endpoints for packs, the list and a single pack's detail. Each sends
 * language and market as query parameters and returns an RxJava Single.
 */
package com.zensavo.cookeat.pack.api.remote

import com.zensavo.cookeat.pack.model.remote.DcpPackContent
import com.zensavo.cookeat.pack.model.remote.DcpPackListWrapper
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

internal interface PackRetrofitInterface {

    /**
     * Requests up to 9999 packs at once unless the caller passes a size. Domains and appliance
     * groups each go out as one comma-joined query value.
     */
    @Headers("Authorization: ", "x-anonymous-user-id: ")
    @GET("/common-api/v3/packs?")
    fun getPack(
        @Query("lang") lang: String,
        @Query("market") market: String,
        @Query("domain") domains: String,
        @Query("applianceGroups") applianceGroups: String,
        @Query("size") size: Int = 9999
    ): Single<DcpPackListWrapper>

    @Headers("Authorization: ", "x-anonymous-user-id: ")
    @GET("/common-api/v3/packs/{packId}")
    fun getPackDetail(@Path("packId") packKey: String,
                      @Query("lang") lang : String,
                      @Query("market") market : String
    ):Single<DcpPackContent>
}
