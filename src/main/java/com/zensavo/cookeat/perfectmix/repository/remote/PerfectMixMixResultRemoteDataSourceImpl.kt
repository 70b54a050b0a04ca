/*
 * Fetches PerfectMix mix results and random mix results from a Retrofit service configured through
 * the gateway's base URL and OkHttp client streams. Both methods combine the shared
 * retrofitInterface stream with the gateway's language and market and take the first complete set.
 * They then pass the caller's food, preparation type and page arguments, with the random flag in
 * the random case, into one service call. The resulting nested Single is flattened, so each
 * subscription to the result subscribes to the gateway streams again and performs one request.
 */
package com.zensavo.cookeat.perfectmix.repository.remote

import com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixMixResultWrapper
import com.zensavo.cookeat.perfectmix.model.remote.DcpPerfectMixRandomResultWrapper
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
 * Remote data source implementation which fetches data from PerfectMix service.
 *
 * @param gateway The gateway implementation used for getting OkHttp client and other configuration
 * information.
 */
class PerfectMixMixResultRemoteDataSourceImpl(private val gateway: PerfectMixGateway)
    : PerfectMixMixResultRemoteDataSource {

    /**
     * Shared by both Retrofit converters built in this class, so mix and random responses are
     * deserialized identically.
     */
    private val gson = GsonFactory().createGson()

    /**
     * Emits a new service proxy each time either the base URL or the client changes, once both
     * have produced a value. It is cold, so each method call subscribes to it anew.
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
     * Uses the shared gson for conversion; the call adapter subscribes each Retrofit call on the
     * io scheduler.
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
     * Fetch mix result data from remote data provider using Retrofit
     */
    override fun getMixResult(
            mktFoodMain: String,
            mixTypeId: String,
            mixPreparationTypeId: String,
            page: Int
    ): Single<DcpPerfectMixMixResultWrapper> {
        // Language and market come from the gateway rather than the caller, while page and the
        // other arguments are passed through unchanged. Only the first combination is used, so a
        // later language or market emission is ignored for this request.
        val observable = Observable.combineLatest(
                retrofitInterface,
                gateway.language,
                gateway.market,
                Function3<PerfectMixRetrofitInterface, String, String, Single<DcpPerfectMixMixResultWrapper>>
                { anyValue, language, market ->
                    anyValue.getMixResults(
                            mktFoodMain = mktFoodMain,
                            mixTypeId = mixTypeId,
                            mixPreparationTypeId = mixPreparationTypeId,
                            market = market,
                            language = language,
                            page = page)
                            .subscribeOn(Schedulers.io())
                }
        ).firstOrError()

        // Flattens the Single of a request Single into the mix result itself; errors from the
        // request or the combination propagate to the subscriber.
        return observable.flatMap { o -> o }
    }

    /**
     * Fetch random mix result data from remote data provider using Retrofit
     */
    override fun getMixRandomResult(
            mktFoodMain: String,
            mixPreparationTypeId: String,
            random: Boolean,
            page: Int
    ): Single<DcpPerfectMixRandomResultWrapper> {
        // Built the same way as getMixResult, but calls getMixRandomResults and forwards the
        // random flag instead of a mix type id. The Single fails with NoSuchElementException if a
        // source completes without emitting.
        val observable = Observable.combineLatest(
                retrofitInterface,
                gateway.language,
                gateway.market,
                Function3 <PerfectMixRetrofitInterface, String, String, Single<DcpPerfectMixRandomResultWrapper>>
                { anyValue, language, market ->
                    anyValue.getMixRandomResults(
                            mktFoodMain = mktFoodMain,
                            mixPreparationTypeId = mixPreparationTypeId,
                            random = random,
                            market = market,
                            language = language,
                            page = page
                    ).subscribeOn(Schedulers.io())
                }

        ).firstOrError()

        // Subscribes to the inner request Single and returns its random result wrapper.
        return observable.flatMap { o -> o }
    }
}
