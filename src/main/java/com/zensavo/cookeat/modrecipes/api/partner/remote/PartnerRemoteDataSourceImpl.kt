/*
 * Fetches a partner over HTTP through Retrofit, taking the base URL, HTTP client, language and
 * market from the gateway's observables. retrofitInterface pairs the latest base URL and client
 * into a freshly built API. getPartner adds the latest language and market to that, sends one
 * request from the first complete set, then ends. Nothing is cached, so each subscription
 * resubscribes to the gateway streams and builds a new Retrofit.
 */
package com.zensavo.cookeat.modrecipes.api.partner.remote

import com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel.DcpPartner
import com.zensavo.cookeat.modrecipes.api.partner.remote.gateway.PartnerGateway
import com.zensavo.cookeat.modrecipes.api.partner.remote.retrofit.RetrofitPartnerInterface
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class PartnerRemoteDataSourceImpl(
        private val gateway: PartnerGateway
) : PartnerRemoteDataSource {

    /**
     * Emits only after both baseUrl and httpClient have emitted at least once, and builds a new
     * Retrofit each time either one emits again.
     */
    private val retrofitInterface: Observable<RetrofitPartnerInterface> =
            Observable.combineLatest(
                    gateway.baseUrl,
                    gateway.httpClient,
                    BiFunction<String, OkHttpClient, RetrofitPartnerInterface> { baseUrl, httpClient ->
                        buildRetrofit(baseUrl, httpClient).create(RetrofitPartnerInterface::class.java)
                    }
            )

    override fun getPartner(partnerId: String): Single<DcpPartner> {
        // If a gateway stream completes without emitting, combineLatest completes empty and
        // firstOrError fails the Single with NoSuchElementException. Values emitted after the
        // first complete set are not used by this call.
        return Observable.combineLatest(
                retrofitInterface,
                gateway.lang,
                gateway.market,
                Function3<RetrofitPartnerInterface, String, String, Single<DcpPartner>> { api, lang, market ->
                    api.getPartner(partnerId, lang, market)
                }
        )
                .firstOrError()
                // Unwraps the request built from the first combined values
                .flatMap { it }
    }

    /**
     * Calls made through the created interface subscribe on the io scheduler, and response bodies
     * are converted with Gson.
     */
    private fun buildRetrofit(baseUrl: String, httpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
    }
}
