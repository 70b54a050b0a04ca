/*
 * Retrofit declaration of the SAV sync call. version fills the path, and the other arguments
 * become the lang, market, since and domains queries, answered once as a Single.
 */
package com.zensavo.mod_android_sav.api

import com.zensavo.mod_android_sav.api.beans.SavDataRoot
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RetrofitSavInterface {
    @GET("/common-api/{version}/sav")
    fun syncSav(
        @Path("version") version: String,
        @Query("lang") lang: String,
        @Query("market") market: String,
        @Query("since") unixtime: Long,
        @Query("domains") data: String
    ): Single<SavDataRoot>
}
