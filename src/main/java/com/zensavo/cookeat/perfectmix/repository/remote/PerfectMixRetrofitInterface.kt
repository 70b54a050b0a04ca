/*
 * Declares the Retrofit endpoints under common-api/v3/perfectmix, each returning a Single of a
 * parsed wrapper. The main food id goes in the path, and market and lang go in the query string.
 */
package com.zensavo.cookeat.perfectmix.repository.remote

import com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixDetailsWrapper
import com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixMixResultWrapper
import com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixPreparationWrapper
import com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixRandomResultWrapper
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PerfectMixRetrofitInterface {

    @GET("common-api/v3/perfectmix/{marketingFoodId}")
    fun getPreparations(
        @Path("marketingFoodId") marketingFoodId: String,
        @Query("market") market: String,
        @Query("lang") language: String
    ): Single<DcpPerfectMixPreparationWrapper>

    /**
     * Retrofit leaves a query parameter out of the URL when its value is null, so mktFoodAce and
     * mktFoodGenerous are sent only when given.
     */
    @GET("common-api/v3/perfectmix/{mktFoodMain}/mix?")
    fun getPerfectMixDetails(@Path("mktFoodMain") mktFoodMain: String,
                             @Query("mktFoodFriend") mktFoodFriend: String,
                             @Query("mktFoodAce") mktFoodAce: String?,
                             @Query("mktFoodGenerous") mktFoodGenerous: String?,
                             @Query("preparationTypeId") preparationTypeId: String,
                             @Query("market") market: String,
                             @Query("lang") language: String): Single<DcpPerfectMixDetailsWrapper>

    /**
     * Callers that omit random, page or size send random=false, page=0 and size=20. These
     * defaulted parameters sit before market and lang, so callers must use named arguments to skip
     * them.
     */
    @GET("common-api/v3/perfectmix/{mktFoodMain}/mixes")
    fun getMixResults(@Path("mktFoodMain") mktFoodMain: String,
                      @Query("mixTypeId") mixTypeId: String,
                      @Query("preparationTypeId") mixPreparationTypeId: String,
                      @Query("random") random: Boolean = false,
                      @Query("market") market: String,
                      @Query("lang") language: String,
                      @Query("page") page: Int = 0,
                      @Query("size") size: Int = 20): Single<DcpPerfectMixMixResultWrapper>

    /**
     * Same path as getMixResults, but mixTypeId is not sent, random defaults to true, and the body
     * is parsed into the random-result wrapper.
     */
    @GET("common-api/v3/perfectmix/{mktFoodMain}/mixes")
    fun getMixRandomResults(@Path("mktFoodMain") mktFoodMain: String,
                      @Query("preparationTypeId") mixPreparationTypeId: String,
                      @Query("random") random: Boolean = true,
                      @Query("market") market: String,
                            @Query("lang") language: String,
                      @Query("page") page: Int = 0,
                      @Query("size") size: Int = 20): Single<DcpPerfectMixRandomResultWrapper>
}
