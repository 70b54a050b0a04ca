/*
 * Builds a Retrofit service from the gateway's URL and client, calls it with the gateway's
 * language and market, and returns the first response.
 */
package com.zensavo.cookeat.inspiration.api.remote

import com.zensavo.cookeat.inspiration.api.remote.model.RemoteLocalizedDomain
import com.zensavo.cookeat.inspiration.api.remote.retrofit.LocalizedDomainRetrofitInterface
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import okhttp3.OkHttpClient
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit

class LocalizedDomainRemoteDataSourceImpl(private val gateway: LocalizedDomainGateway) :
    LocalizedDomainRemoteDataSource {

    /**
     * Koin rebuilds the service whenever the URL or client changes, but only once both have a
     * value.
     */
    private val retrofit = Observable.combineLatest(gateway.baseUrl, gateway.httpClient,
        BiFunction<String, OkHttpClient, LocalizedDomainRetrofitInterface> { url, httpClient ->
            return@BiFunction KoinJavaComponent.get<Retrofit>(Retrofit::class.java,
                parameters = { parametersOf(url, httpClient) }).create(
                LocalizedDomainRetrofitInterface::class.java)
        })

    override fun getLocalizedDomains(): Single<List<RemoteLocalizedDomain>> {
        // Nothing is called until service, lang and market all have values, and firstOrError keeps
        // only the first result.
        return Observable.combineLatest(retrofit, gateway.lang, gateway.market, Function3 {
            retrofit, lang, market -> retrofit.getLocalizedDomains(lang, market)
        }).flatMapSingle {
            // A call that completes without an item yields an empty list.
            it.toSingle(listOf())
        }.firstOrError()
    }
}
