/*
 * Fetches perfect-mix preparations for a marketing food id. It joins the gateway's latest base URL
 * and HTTP client into a Retrofit service, then pairs that service with the gateway's latest
 * language and market. getPerfectMixPreparations uses only the first such combination, so the
 * request waits until all four gateway streams have emitted.
 */
package com.zensavo.cookeat.perfectmix.repository.remote

import com.google.gson.Gson
import com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixPreparationWrapper
import com.zensavo.cookeat.perfectmix.repository.remote.gateway.PerfectMixGateway
import com.zensavo.modconfiguration.api.service.GsonFactory
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class PerfectMixPreparationRemoteDataSourceImpl(private val gateway: PerfectMixGateway) : PerfectMixPreparationRemoteDataSource {

    private val gson: Gson = GsonFactory().createGson()

    /**
     * combineLatest emits nothing until both the base URL and the client have a value. After that
     * it builds a fresh Retrofit service each time either one emits.
     */
    private val retrofitInterface: Observable<PerfectMixRetrofitInterface> = Observable
            .combineLatest(
                    gateway.baseUrl,
                    gateway.httpClient,
                    BiFunction<String, OkHttpClient, PerfectMixRetrofitInterface> { baseUrl, client -> buildRetrofit(baseUrl, client).create(PerfectMixRetrofitInterface::class.java) })

    /**
     * Calls adapted through createWithScheduler(Schedulers.io()) subscribe on the io scheduler,
     * and response bodies are parsed with this class's gson.
     */
    private fun buildRetrofit(baseUrl: String, client: OkHttpClient): Retrofit =
            Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .build()


    override fun getPerfectMixPreparations(marketingFoodId: String): Single<DcpPerfectMixPreparationWrapper> {
        // Each combination yields an unsubscribed Single. firstOrError keeps only the first and
        // signals an error if the combined stream completes without emitting. flatMap then
        // subscribes to that Single, so exactly one request is made.
        return Observable.combineLatest(retrofitInterface, gateway.language, gateway.market,
                PreparationsCombineFunction(marketingFoodId))
                .firstOrError()
                .flatMap(PreparationsSourceFunction)
    }
}
