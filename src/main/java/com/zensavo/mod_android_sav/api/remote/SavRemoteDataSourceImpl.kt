/*
 * Fetches SAV data through Retrofit once the gateway has supplied every input. A Retrofit service
 * is rebuilt from each base URL and client pair. syncSav combines the latest service with
 * language, market and domains, then runs the first resulting request on the IO scheduler. The
 * call waits until the base URL, client, language and market have each been emitted at least once.
 */
package com.zensavo.mod_android_sav.api.remote

import com.zensavo.mod_android_sav.api.RetrofitSavInterface
import com.zensavo.mod_android_sav.api.beans.SavDataRoot
import com.zensavo.mod_android_sav.api.gateway.SavGateway
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal class SavRemoteDataSourceImpl(private val gateway: SavGateway) : SavRemoteDataSource {

    private fun buildRetrofit(baseUrl: String, httpClient: OkHttpClient): Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    /**
     * Nothing is built until subscribed; each new URL or client emission creates a fresh service.
     */
    private val retrofitInterface: Observable<RetrofitSavInterface> = Observable
            .combineLatest(
                    gateway.baseUrl,
                    gateway.httpClient,
                    BiFunction<String, OkHttpClient, RetrofitSavInterface> { url, client ->
                        buildRetrofit(url, client).create(RetrofitSavInterface::class.java)
                    }
            )

    override fun syncSav(version: String): Single<SavDataRoot> {
        return Observable.combineLatest(
                retrofitInterface,
                gateway.language,
                gateway.market,
                gateway.domains,
                Function4<RetrofitSavInterface, String, String, Set<String>, Single<SavDataRoot>> { retrofitSavInterface, language, market, domains
                    ->
                    retrofitSavInterface.syncSav(
                            lang = language,
                            market = market,
                            version = version,
                            unixtime = System.currentTimeMillis() / 1000,
                            data = domains.joinToString()
                    ).subscribeOn(Schedulers.io())
                }
        ).firstOrError().flatMap { it }
    }

}
