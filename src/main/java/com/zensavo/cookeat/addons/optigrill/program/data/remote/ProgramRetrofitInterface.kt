/*
 * Declares the single GET call for programs.
 */
package com.zensavo.cookeat.addons.optigrill.program.data.remote

import com.zensavo.cookeat.addons.optigrill.program.data.remote.bean.DcpProgram
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The content platform's programs endpoint.
 */
interface ProgramRetrofitInterface {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path in the
     * configured base URL is dropped.
     */
    @GET("/common-api/v3/programs")
    fun getPrograms(
        @Query("applianceGroup") applianceGroup: String,
        @Query("domain") domain: String,
        @Query("market") market: String,
        @Query("lang") lang: String
    ): Call<List<DcpProgram>>
}
