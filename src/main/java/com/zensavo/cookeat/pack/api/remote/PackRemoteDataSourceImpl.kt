/*
 * Loads pack lists and pack details over HTTP with Retrofit, using the base URL, HTTP client,
 * language and market from the gateway's streams. A Retrofit service is rebuilt whenever the URL
 * or the client emits. Each request combines the current service with the current language and
 * market, takes the first complete combination, and flattens the resulting call into its Single.
 * Responses are parsed by Gson, with a custom deserializer for premium data.
 */
package com.zensavo.cookeat.pack.api.remote

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zensavo.cookeat.pack.api.remote.gateway.PackGateway
import com.zensavo.cookeat.pack.model.remote.DcpPackContent
import com.zensavo.cookeat.pack.model.remote.DcpPackListWrapper
import com.zensavo.cookeat.pack.model.remote.DcpPremiumData
import com.zensavo.cookeat.pack.model.remote.DcpPremiumDataDeserializer
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal class PackRemoteDataSourceImpl(
    private val gateway: PackGateway
) : PackRemoteDataSource {

    /**
     * Emits only after both the URL and the client streams have emitted, and emits again with a
     * fresh service on each later emission.
     */
    private val retrofitInterface: Observable<PackRetrofitInterface> =
        Observable.combineLatest(
            gateway.baseUrl,
            gateway.httpClient,
            BiFunction { baseUrl: String, httpClient: OkHttpClient ->
                buildRetrofit(baseUrl, httpClient).create(PackRetrofitInterface::class.java)
            }
        )

    /**
     * Registers DcpPremiumDataDeserializer, which is given a plain Gson, for DcpPremiumData. It
     * also makes Retrofit return RxJava 2 types that subscribe on the IO scheduler.
     */
    private fun buildRetrofit(baseUrl: String, httpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(httpClient)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .registerTypeAdapter(
                            DcpPremiumData::class.java,
                            DcpPremiumDataDeserializer(Gson())
                        )
                        .create()
                )
            )
            .addCallAdapterFactory(
                RxJava2CallAdapterFactory.createWithScheduler(
                    Schedulers.io()
                )
            )
            .build()
    }

    /**
     * The sets are joined with commas, so {"a","b"} is sent as "a,b" and an empty set is sent as
     * an empty string. Only the first combination of service, language and market makes the
     * request; later emissions are ignored. The Single fails if any of the three streams completes
     * before they have all emitted.
     */
    override fun getPackList(
        domainsKeys: Set<String>,
        applianceGroups: Set<String>
    ): Single<DcpPackListWrapper> =
        Observable
            .combineLatest(
                retrofitInterface,
                gateway.language,
                gateway.market,
                Function3 { retrofitInterface: PackRetrofitInterface, language: String, market: String ->
                    retrofitInterface.getPack(
                        language,
                        market,
                        domainsKeys.joinToString(","),
                        applianceGroups.joinToString(",")
                    )
                }
            )
            .firstOrError()
            .flatMap { PackListSingleMapper(it) }
            .subscribeOn(Schedulers.io())


    /**
     * Follows the same flow as getPackList, with the pack key placed in the URL path.
     */
    override fun getPackDetail(packKey: String): Single<DcpPackContent> =
        Observable
            .combineLatest(
                retrofitInterface,
                gateway.language,
                gateway.market,
                Function3 { retrofitInterface: PackRetrofitInterface, language: String, market: String ->
                    retrofitInterface.getPackDetail(
                        packKey,
                        language,
                        market
                    )
                }
            )
            .firstOrError()
            .flatMap { PackDetailSingleMapper(it) }
            .subscribeOn(Schedulers.io())
}
