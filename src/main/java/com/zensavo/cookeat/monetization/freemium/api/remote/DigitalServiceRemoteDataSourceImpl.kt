/*
 * Fetches the digital-service configuration over HTTP. combineLatest builds a Retrofit interface
 * from the gateway's latest base URL and OkHttp client. getDigitalServices then pairs that
 * interface with the latest market and issues one request on the IO scheduler. Nothing is sent
 * until all three gateway streams have emitted.
 */
package com.zensavo.cookeat.monetization.freemium.api.remote

import com.google.gson.Gson
import com.zensavo.cookeat.monetization.freemium.api.remote.gateway.DigitalServiceGateway
import com.zensavo.cookeat.monetization.freemium.model.remote.DcpServiceConfWrapper
import com.zensavo.modconfiguration.api.service.GsonFactory

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * {@link DigitalServiceRemoteDataSource} implementation which retrieves data from a remote datasource (HTTP API)
 */
class DigitalServiceRemoteDataSourceImpl(private val gateway: DigitalServiceGateway) : DigitalServiceRemoteDataSource {

    private val gson: Gson = GsonFactory().createGson()
    /**
     * The observable is cold, so each subscription builds its own Retrofit instance, and a new one
     * is built whenever either the URL or the client emits again.
     */
    private val retrofitInterface: Observable<DigitalServiceRetrofitInterface> =
            Observable.combineLatest<String, OkHttpClient, DigitalServiceRetrofitInterface>(
                    gateway.baseUrl,
                    gateway.httpClient,
                    BiFunction { url, httpClient -> buildRetrofit(url, httpClient).create(DigitalServiceRetrofitInterface::class.java) })

    /**
     * Build retrofit interface from an http client and a base url
     */
    private fun buildRetrofit(baseUrl: String, httpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build()
    }

    override fun getDigitalServices(): Single<DcpServiceConfWrapper> {
        // firstOrError keeps only the first interface and market pair and then unsubscribes, so
        // later gateway updates do not trigger repeat calls. flatMap then subscribes to the inner
        // request Single.
        return Observable.combineLatest(retrofitInterface, gateway.market, BiFunction<DigitalServiceRetrofitInterface, String, Single<DcpServiceConfWrapper>> { itf, market -> itf.getServicesStatus(market) }).firstOrError()
                .flatMap { it }
                .subscribeOn(Schedulers.io())
    }
}
