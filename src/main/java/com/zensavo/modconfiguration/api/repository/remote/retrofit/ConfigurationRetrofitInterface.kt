/*
 * Retrofit endpoints for the configuration service, both GET with the API key and version as query
 * parameters, plus country and language for the single match. The leading slash resolves each path
 * from the base URL's host root, dropping any path the base URL has.
 */
package com.zensavo.modconfiguration.api.repository.remote.retrofit

import com.zensavo.modconfiguration.api.repository.model.dcpmodel.DcpConfiguration
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ConfigurationRetrofitInterface {
    @GET("/common-api/v3/configurations")
    fun getConfiguration(
        @Query("apiKey") apiKey: String,
        @Query("version") version: String,
        @Query("country") country: String,
        @Query("lang") lang: String
    ): Single<DcpConfiguration>

    @GET("/common-api/v3/configurations/all")
    fun getAll(
        @Query("apiKey") apiKey: String,
        @Query("version") version: String
    ): Single<DcpConfiguration>
}
