/*
 * Fetches news over the network from settings that arrive as reactive streams on the gateway. The
 * base URL and HTTP client are combined into a Retrofit interface, and getNews combines that with
 * market, language and domains. The first complete set of values drives one request, whose result
 * comes back as a Single list.
 */
package com.zensavo.modnews.api.repository.remote

import android.content.Context

import com.google.gson.Gson
import com.zensavo.modnews.api.NewsGateway
import com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsDataRoot
import com.zensavo.modnews.api.repository.model.dcpmodel.DcpNewsObjects
import com.zensavo.modnews.api.repository.remote.retrofit.NewsGsonBuilderFactory
import com.zensavo.modnews.api.repository.remote.retrofit.NewsRetrofitInterface

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal class NewsRemoteDataSourceImpl(context: Context, private val gateway: NewsGateway) : NewsRemoteDataSource {
    /**
     * Lazy, so the builder factory, which also initialises Joda-Time from the context, runs only
     * when the first Retrofit instance is built.
     */
    private val gson: Gson by lazy { NewsGsonBuilderFactory().getGsonBuilder(context).create() }

    // A new Retrofit interface is built whenever the base URL or the HTTP client changes
    private val retrofitInterface: Observable<NewsRetrofitInterface> =
            Observable.combineLatest(
                    gateway.baseUrl,
                    gateway.httpClient,
                    BiFunction<String, OkHttpClient, NewsRetrofitInterface> { baseUrl, httpClient ->
                        buildRetrofit(baseUrl, httpClient).create(NewsRetrofitInterface::class.java)
                    }
            )

    private fun buildRetrofit(baseUrl: String, httpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
    }

    /**
     * The timestamp is taken when getNews is called, not when the returned Single is subscribed. A
     * null objects list in the response becomes an empty list.
     */
    override fun getNews(): Single<List<DcpNewsObjects>> {
        // Sync timestamp in seconds
        val lastSyncDate = System.currentTimeMillis() / 1000

        // combineLatest waits until every source has emitted once, and firstOrError keeps only
        // that first combination, so later gateway changes do not trigger this request again. The
        // flatMap then unwraps the nested Single to run the call.
        return Observable.combineLatest(
                retrofitInterface, gateway.market, gateway.language, gateway.domains,
                Function4<NewsRetrofitInterface, String, String, Set<String>, Single<DcpNewsDataRoot>> { retrofitInterface, market, language, domain ->
                    callNewsEndpoint(lastSyncDate, market, language, domain.joinToString(), retrofitInterface)
                })
                .firstOrError()
                .flatMap { response -> response }
                .map { dcpNewsDataRoot -> dcpNewsDataRoot.objects ?: emptyList() }
    }

    private fun callNewsEndpoint(lastSyncDate: Long,
                                 market: String,
                                 lang: String,
                                 domain: String,
                                 newsRetrofitInterface: NewsRetrofitInterface): Single<DcpNewsDataRoot> {
        // subscribeOn moves the network call onto the IO scheduler instead of the thread that
        // subscribes.
        return newsRetrofitInterface
                .syncNews(lastSyncDate, market = market, domain = domain, lang = lang)
                .subscribeOn(Schedulers.io())
    }
}
