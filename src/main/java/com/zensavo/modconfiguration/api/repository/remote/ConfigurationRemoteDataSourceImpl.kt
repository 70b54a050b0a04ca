/*
 * Fetches configuration over HTTP, building a Retrofit client from the gateway's base URL and HTTP
 * client and calling it with the gateway's API key. Both public methods pair the latest client
 * with the latest key, keep the first pair and run its request, so later gateway emissions never
 * affect a request already begun.
 */
package com.zensavo.modconfiguration.api.repository.remote

import com.zensavo.modconfiguration.api.gateway.ConfigurationGateway
import com.zensavo.modconfiguration.api.repository.model.dcpmodel.DcpConfiguration
import com.zensavo.modconfiguration.api.repository.remote.retrofit.ConfigurationRetrofitInterface
import com.zensavo.modconfiguration.api.service.GsonFactory

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ConfigurationRemoteDataSourceImpl(private val gateway: ConfigurationGateway) : ConfigurationRemoteDataSource {

    private val gson = GsonFactory().createGson()

    /**
     * Cold stream: every subscriber re-subscribes to the gateway streams and gets a new Retrofit
     * client once both have emitted, and again whenever either emits, e.g. a new base URL yields a
     * fresh client.
     */
    private val retrofitInterface: Observable<ConfigurationRetrofitInterface> =
        Observable.combineLatest(gateway.baseUrl, gateway.httpClient,
                BiFunction { url: String, httpClient: OkHttpClient ->
                    val retrofitConfiguration = buildRetrofit(url, httpClient)
                    retrofitConfiguration.create(ConfigurationRetrofitInterface::class.java)
                })


    override fun getConfiguration(versionName: String, country: String, lang: String): Single<DcpConfiguration> {
        // combineLatest only builds the request Single; firstOrError keeps the first client and
        // key pair and fails with NoSuchElementException if a source completes before both emit,
        // and flatMap then subscribes to that Single, which sends the request.
        return Observable
                .combineLatest<ConfigurationRetrofitInterface, String, Single<DcpConfiguration>>(
                        this.retrofitInterface,
                        this.gateway.apiKey,
                        BiFunction { retrofitInterface, apikey ->
                            retrofitInterface.getConfiguration(apikey, versionName, country, lang)
                        })
                .firstOrError()
                .flatMap { it }

    }

    /**
     * Same pairing and first-pair rule as getConfiguration, but the request carries only the key
     * and versionName.
     */
    override fun getAll(versionName: String): Single<DcpConfiguration> {
        return Observable
                .combineLatest<ConfigurationRetrofitInterface, String, Single<DcpConfiguration>>(
                        this.retrofitInterface,
                        this.gateway.apiKey,
                        BiFunction { retrofitInterface, apikey ->
                            retrofitInterface.getAll(apikey, versionName)
                        })
                .firstOrError()
                .flatMap { it }

    }

    // -----------------------------------------------------------------------------------------
    // region Private Methods
    // -----------------------------------------------------------------------------------------
    private fun buildRetrofit(baseUrl: String, httpClient: OkHttpClient): Retrofit {
        // The call adapter subscribes each request on Schedulers.io() and the shared gson parses
        // responses; Retrofit rejects a base URL whose path does not end with a slash.
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
    }
// -----------------------------------------------------------------------------------------
// endregion Private Methods
// -----------------------------------------------------------------------------------------
}
