/*
 * Sends a culinary-technique search request through a Retrofit interface built from the gateway's
 * base URL and HTTP client. The interface is rebuilt whenever either of those streams emits. Each
 * call combines the latest interface with the gateway's language, market and domains, takes the
 * first full combination, and issues one request. The request asks for name-sorted results
 * filtered to those values and returns the response as a Single.
 */
package com.zensavo.cookeat.culinarytechniques.repository.remote

import com.zensavo.cookeat.culinarytechniques.repository.remote.dcpmodel.DcpCulinaryTechniquesResponse
import com.zensavo.cookeat.culinarytechniques.repository.remote.dcpmodel.request.DcpDatarefSearchBody
import com.zensavo.cookeat.culinarytechniques.repository.remote.dcpmodel.request.DcpDatarefSearchDirection
import com.zensavo.cookeat.culinarytechniques.repository.remote.dcpmodel.request.DcpDatarefSearchFieldFilter
import com.zensavo.cookeat.culinarytechniques.repository.remote.dcpmodel.request.DcpDatarefSearchSort
import com.zensavo.cookeat.culinarytechniques.repository.remote.gateway.CulinaryTechniquesGateway

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class CulinaryTechniquesRemoteDataSourceImpl(private val gateway: CulinaryTechniquesGateway) : CulinaryTechniquesRemoteDataSource {

    /**
     * combineLatest emits only after both baseUrl and httpClient have emitted at least once, and
     * each later emission from either creates a new interface.
     */
    private val retrofitInterface: Observable<RetrofitCulinaryTechniquesInterface> =
            Observable.combineLatest(gateway.baseUrl, gateway.httpClient,
                    BiFunction<String, OkHttpClient, RetrofitCulinaryTechniquesInterface> { url, client ->
                        buildRetrofit(url, client).create(RetrofitCulinaryTechniquesInterface::class.java)
                    })

    private fun buildRetrofit(baseUrl: String, httpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
    }

    override fun getCulinaryTechniques(): Single<DcpCulinaryTechniquesResponse> {
        // The Function4 builds a request Single and does not run it; if any gateway stream
        // completes without emitting, the combination is empty and firstOrError fails with an
        // error.
        return Observable.combineLatest(retrofitInterface, gateway.language, gateway.market, gateway.domains,
                Function4<RetrofitCulinaryTechniquesInterface, String, String, List<String>, Single<DcpCulinaryTechniquesResponse>> { api, language, market, domains ->
                    api.getCulinaryTechniques(
                            language = language,
                            market = market,
                            body = DcpDatarefSearchBody(
                                    fields = listOf(
                                            "key",
                                            "medias",
                                            "name"
                                    ),
                                    sort = DcpDatarefSearchSort("name", DcpDatarefSearchDirection.ASC),
                                    filters = listOf(
                                            DcpDatarefSearchFieldFilter("targetDomain", domains),
                                            DcpDatarefSearchFieldFilter("market.key", listOf(market)),
                                            DcpDatarefSearchFieldFilter("name.lang", listOf(language))
                                    )
                            )).subscribeOn(Schedulers.io())
                }
        )
                .firstOrError()
                .flatMap { it }
    }
}
