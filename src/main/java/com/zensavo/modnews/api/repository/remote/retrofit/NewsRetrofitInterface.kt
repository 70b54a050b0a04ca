package com.zensavo.modnews.api.repository.remote.retrofit

import com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsDataRoot
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

internal interface NewsRetrofitInterface {

    /**
     * @param since the time of the sync, in seconds.
     * @param domain the domains of the news, comma separated.
     */
    @GET("/common-api/v3/news")
    fun syncNews(
        @Query("since") since: Long,
        @Query("market") market: String,
        @Query("domain") domain: String,
        @Query("lang") lang: String
    ): Single<DcpNewsDataRoot>
}
