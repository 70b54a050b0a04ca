/*
 * Retrofit declaration of the express search call. Unlike the other search calls, it sends no lang
 * or market query parameters, only the body's filters.
 */
package com.zensavo.cookeat.modrecipes.api.searchexpress.remote

import com.zensavo.cookeat.modrecipes.api.searchexpress.model.dcp.DcpExpressSearch
import com.zensavo.cookeat.modrecipes.api.searchexpress.remote.model.ExpressSearchBody
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Express search themes holding recipes that pass the body's filters.
 */
interface RetrofitExpressSearchInterface {

    @POST("/common-api/v4/search/themes")
    fun getThemes(@Body body: ExpressSearchBody): Single<DcpExpressSearch>
}
