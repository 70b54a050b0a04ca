/*
 * Fetches marketing foods over HTTP by building a Retrofit client from the gateway's base URL and
 * OkHttp client, then posting a search with the gateway's current language and market. The
 * Retrofit stream is combined with the language and market streams. The first combination yields
 * the request Single, which is then run.
 */
package com.zensavo.cookeat.modrecipes.api.marketingfood.remote

import com.zensavo.cookeat.modrecipes.api.marketingfood.remote.gateway.MarketingFoodGateway
import com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.DcpMarketingFoodWrapper
import com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote.MarketingFoodSearchBody
import com.zensavo.modconfiguration.api.service.GsonFactory

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal class MarketingFoodRemoteDataSourceImpl(private val gateway: MarketingFoodGateway) : MarketingFoodRemoteDataSource {
    /**
     * Every Retrofit built by buildRetrofit parses responses with this Gson instance.
     */
    private val gson = GsonFactory().createGson()

    /**
     * This is a cold stream, so nothing is built until getIngredients subscribes. A new Retrofit
     * proxy is then created each time both gateway streams have emitted.
     */
    private val retrofitInterface: Observable<MarketingFoodRetrofitInterface>

    init {

        retrofitInterface = Observable.combineLatest(gateway.baseUrl, gateway.httpClient,
                BiFunction { baseUrl, httpClient -> buildRetrofit(baseUrl, httpClient).create(MarketingFoodRetrofitInterface::class.java) })
    }

    /**
     * The call adapter factory subscribes calls made through the created interface on the io
     * scheduler.
     */
    private fun buildRetrofit(baseUrl: String, httpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
    }

    override fun getIngredients(isMixMain: Boolean): Single<DcpMarketingFoodWrapper> {
        // combineLatest waits until all three sources have emitted. firstOrError keeps only the
        // first combination and fails if a source completes without emitting. flatMap then
        // subscribes to the request Single that this combination holds.
        return Observable.combineLatest(retrofitInterface, gateway.language, gateway.market,
                Function3<MarketingFoodRetrofitInterface, String, String, Single<DcpMarketingFoodWrapper>> { retrofit, language, market ->
                    return@Function3 retrofit.getIngredients(language, market, 100000,
                            buildMarketingFoodBody(language, market,
                                    isMixMain)).subscribeOn(Schedulers.io())
                })
                .firstOrError().flatMap { it }
    }

    private fun buildMarketingFoodBody(language: String, market: String, withIsMixMain: Boolean = true): MarketingFoodSearchBody {
        return MarketingFoodSearchBody(language, market, withIsMixMain)
    }
}
