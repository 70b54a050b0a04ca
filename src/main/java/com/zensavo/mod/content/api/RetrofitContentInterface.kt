/*
 * Retrofit endpoints of the content module: a paged FAQ sync and a contents sync, each answered
 * once through a Single.
 */
package com.zensavo.mod.content.api

import com.zensavo.mod.content.data.remote.bean.content.DcpContentRoot
import com.zensavo.mod.content.data.remote.bean.faq.DcpFaqRoot
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface RetrofitContentInterface {
    @GET("/common-api/v3/faqs")
    fun syncFaq(
        @Query("lang") lang: String,
        @Query("market") market: String,
        @Query("type") type: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Single<DcpFaqRoot>

    /**
     * Retrofit repeats the types key once per list element and leaves a null hierarchicalPnnsGroup
     * out of the URL.
     */
    @GET("/common-api/v3/contents")
    fun syncContents(
        @Query("lang") lang: String,
        @Query("market") market: String,
        @Query("types") types: List<String>,
        @Query("hierarchicalPnnsGroup") hierarchicalPnnsGroup: String?,
        @Query("domains") domains: String
    ): Single<DcpContentRoot>
}
