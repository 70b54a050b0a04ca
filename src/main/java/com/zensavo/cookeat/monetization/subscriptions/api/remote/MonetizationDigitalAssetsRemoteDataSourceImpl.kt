/*
 * Builds the Retrofit service from the gateway's base-URL and HTTP-client streams, then fetches
 * digital assets for the gateway's market and language. Each new URL or client produces a fresh
 * service, and each fetch uses the first combined value.
 */
package com.zensavo.cookeat.monetization.subscriptions.api.remote

import com.zensavo.cookeat.monetization.subscriptions.api.remote.gateway.MonetizationDigitalAssetGateway
import com.zensavo.cookeat.monetization.subscriptions.model.dcpmodel.DcpDigitalAssets

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.OkHttpClient

import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

import retrofit2.Retrofit

class MonetizationDigitalAssetsRemoteDataSourceImpl(private val gateway: MonetizationDigitalAssetGateway) : MonetizationDigitalAssetsRemoteDataSource {

    /**
     * Nothing is emitted until both gateway streams have emitted at least once.
     */
    private val retrofitInterface: Observable<MonetizationDigitalAssetRetrofitInterface> =
            Observable.combineLatest(gateway.baseUrl, gateway.httpClient,
                    { url: String, client: OkHttpClient ->
                        // Retrofit instance resolved through Koin for the current base url and client
                        val clientRetrofit = KoinJavaComponent.get<Retrofit>(Retrofit::class.java, null) { parametersOf(url, client) }
                        clientRetrofit.create(MonetizationDigitalAssetRetrofitInterface::class.java)
                    })

    override fun getMonetizationDigitalAssets(): Single<DcpDigitalAssets> {

        val market = gateway.market
        val lang = gateway.language

        // firstOrError takes the first full combination, and flatMap subscribes to the request it
        // built. If a stream completes before all three have emitted, the Single fails with
        // NoSuchElementException.
        return Observable.combineLatest(retrofitInterface, market, lang,
                { retrofitInterface, market, lang ->
                    retrofitInterface.getDigitalAssets(market, lang)
                }).firstOrError().flatMap { single -> single }

    }

}
