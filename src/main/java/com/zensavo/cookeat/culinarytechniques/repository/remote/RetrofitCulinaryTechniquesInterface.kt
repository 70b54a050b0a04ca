/*
 * Retrofit endpoint searching the culinary techniques datarefs.
 */
package com.zensavo.cookeat.culinarytechniques.repository.remote

import com.zensavo.cookeat.culinarytechniques.repository.remote.dcpmodel.DcpCulinaryTechniquesResponse
import com.zensavo.cookeat.culinarytechniques.repository.remote.dcpmodel.request.DcpDatarefSearchBody
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Culinary techniques of the content platform passing the body's filters.
 */
interface RetrofitCulinaryTechniquesInterface {

    /**
     * Language and market go in the query string, filters and sort in the JSON body; the leading
     * slash makes Retrofit resolve the path from the host root, dropping any path in the base URL.
     */
    @POST("/common-api/v3/datarefs/culinaryTechniques/search")
    fun getCulinaryTechniques(@Query("lang") language: String,
                              @Query("market") market: String,
                              @Body body: DcpDatarefSearchBody): Single<DcpCulinaryTechniquesResponse>
}
