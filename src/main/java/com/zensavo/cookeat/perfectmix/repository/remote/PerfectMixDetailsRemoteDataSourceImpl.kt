/*
 * Fetches PerfectMix details from a Retrofit service whose base URL, OkHttp client, language and
 * market all arrive from the gateway as Observables. The retrofitInterface stream turns each URL
 * and client pair into a service proxy. getPerfectMixDetails joins that proxy with the current
 * language and market, sends one request using the first complete set, and exposes the response as
 * a Single. No gateway stream is subscribed and no request is sent until the returned Single is
 * subscribed.
 */
package com.zensavo.cookeat.perfectmix.repository.remote

import com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixDetailsWrapper
import com.zensavo.cookeat.perfectmix.model.shared.DcpPerfectMixDetailsRequestParam
import com.zensavo.cookeat.perfectmix.repository.remote.gateway.PerfectMixGateway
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

/**
 * Remote data source implementation which fetches data from PerfectMix detail service.
 *
 * @param gateway The gateway implementation used for getting OkHttp client and other configuration
 * information.
 */
class PerfectMixDetailsRemoteDataSourceImpl(private val gateway: PerfectMixGateway)
    : PerfectMixDetailsRemoteDataSource {

    /**
     * One Gson instance feeds the converter of every Retrofit built here, so each response is
     * parsed with the same configuration.
     */
    private val gson = GsonFactory().createGson()

    /**
     * combineLatest waits until both the base URL and the client have emitted at least once, then
     * emits again on every later emission from either, building a new Retrofit and proxy each
     * time.
     */
    private val retrofitInterface: Observable<PerfectMixRetrofitInterface> =
            Observable.combineLatest(
                    gateway.baseUrl,
                    gateway.httpClient,
                    BiFunction <String, OkHttpClient, PerfectMixRetrofitInterface>
                    { baseUrl, okHttpClient ->
                        buildRetrofit(baseUrl, okHttpClient).create(PerfectMixRetrofitInterface::class.java)
                    }
            )

    /**
     * Retrofit calls made through the RxJava adapter are subscribed on the io scheduler.
     */
    private fun buildRetrofit(baseUrl: String, httpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
    }

    /**
     * Fetch details data from remote data provider using Retrofit
     */
    override fun getPerfectMixDetails(requestParam: DcpPerfectMixDetailsRequestParam): Single<DcpPerfectMixDetailsWrapper> {
        // firstOrError keeps only the first combination, so later language or market changes start
        // no extra request. If a source completes without ever emitting, the Single fails with
        // NoSuchElementException, and source errors pass straight through.
        val observable = Observable.combineLatest(
                retrofitInterface,
                gateway.language,
                gateway.market,
                Function3<PerfectMixRetrofitInterface, String, String, Single<DcpPerfectMixDetailsWrapper>>
                { anyValue, language, market ->
                    anyValue.getPerfectMixDetails(
                            requestParam.mkFoodMain,
                            requestParam.mktFoodFriend,
                            requestParam.mktFoodAce,
                            requestParam.mktFoodGenerous,
                            requestParam.preparationTypeId,
                            market,
                            language)
                            .subscribeOn(Schedulers.io())
                }
        ).firstOrError()

        // Each combined value is itself a pending request Single, so flatMap subscribes to it and
        // unwraps Single<Single<…>> into the response.
        return observable.flatMap { o -> o }
    }


}
