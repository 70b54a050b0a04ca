/*
 * Loads the excluded-food list from a remote service with Retrofit, using settings streamed by the
 * gateway. A Retrofit interface is built from the latest base URL and HTTP client.
 * getExcludedFoods combines that interface with the latest language and market, takes the first
 * full set of values and makes one request with them. No request is made until all four gateway
 * streams have emitted at least once.
 */
package com.zensavo.cookeat.dislikedfood.excludedfood.remote

import com.zensavo.cookeat.dislikedfood.excludedfood.model.dcpmodel.DcpExcludedFood
import com.zensavo.cookeat.dislikedfood.excludedfood.remote.gateway.GetExcludedFoodGateway
import com.zensavo.cookeat.dislikedfood.excludedfood.remote.retrofit.RetrofitExcludedFoodInterface
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal class GetExcludedFoodRemoteDataSourceImpl(private val gateway: GetExcludedFoodGateway) : GetExcludedFoodRemoteDataSource {
    /**
     * Builds a new interface whenever the base URL or client emits; combineLatest emits nothing
     * until both have a value.
     */
    private val retrofitInterface: Observable<RetrofitExcludedFoodInterface> = Observable.combineLatest(
            gateway.baseUrl,
            gateway.httpClient,
            BiFunction<String, OkHttpClient, RetrofitExcludedFoodInterface> { baseUrl, client -> buildRetrofit(baseUrl, client).create(RetrofitExcludedFoodInterface::class.java) }
    )

    override fun getExcludedFoods(): Single<List<DcpExcludedFood>> {
        return Observables.combineLatest(gateway.language, gateway.market, retrofitInterface)
                .firstOrError()
                .flatMap { (language, market, retrofit) -> retrofit.getExcludedFoods(language, market) }
    }

    private fun buildRetrofit(baseUrl: String, httpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
    }
}
