/*
 * Fetches measure units over HTTP with Retrofit, building the Retrofit client from the gateway's
 * base URL and HTTP client streams. syncUnits combines that client with the gateway's language and
 * market streams, takes only the first combination, and runs a single request with it.
 */
package com.zensavo.cookeat.modrecipes.api.measureunit.remote

import com.zensavo.cookeat.modrecipes.api.measureunit.model.dcpmodel.DcpMeasureUnitBody

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class UnitRemoteDataSourceImpl constructor(private val gateway: UnitGateway) : UnitRemoteDataSource {

    private val retrofitInterface: Observable<RetrofitUnitInterface>

    init {
        // combineLatest builds a new interface each time either the base URL or the HTTP client
        // changes, but only once both have emitted at least one value.
        this.retrofitInterface = Observable.combineLatest(gateway.baseUrl, gateway.httpClient, BiFunction { path, httpClient -> buildRetrofit(path, httpClient).create(RetrofitUnitInterface::class.java) })
    }

    private fun buildRetrofit(baseUrl: String, httpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
    }

    override fun syncUnits(): Single<DcpMeasureUnitBody> {
        // firstOrError fails if the combined stream completes before emitting anything; flatMap
        // then subscribes to the request Single built for that first combination, so later
        // language or market changes do not trigger more requests.
        return Observable.combineLatest(
                retrofitInterface,
                gateway.lang,
                gateway.market,
                Function3 { retrofitInterface: RetrofitUnitInterface, lang: String, market: String ->
                    callSyncUnit(retrofitInterface, lang, market)
                }
        ).firstOrError().flatMap { it }
    }

    private fun callSyncUnit(retrofitInterface: RetrofitUnitInterface, language: String, marketName: String): Single<DcpMeasureUnitBody> {
        return retrofitInterface
                .getUnits(language, marketName)
    }
}
