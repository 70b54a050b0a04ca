/*
 * Fetches recipe packs and pack binaries over HTTP through a Retrofit service built from the
 * gateway's base URL and HTTP client streams. getPacks also merges in the gateway's language and
 * market and builds an alphabetically sorted search body for the given domain. Both methods take
 * the first available combination and then run one request, so they wait until every stream they
 * use has emitted.
 */
package com.zensavo.cookeat.modrecipes.api.packs.remote

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesPackBinary
import com.zensavo.cookeat.modrecipes.api.beans.search.body.PacksSearchBody
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesPacksBody
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.PacksSearchBodyHelper
import com.zensavo.cookeat.modrecipes.api.packs.PacksSearchSortType

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class PackRemoteDataSourceImpl internal constructor(private val gateway: PackGateway) : PackRemoteDataSource {
    /**
     * Builds a new service whenever the URL or client emits, once both have emitted. Nothing
     * shares this stream, so each subscriber runs the combiner and builds its own Retrofit.
     */
    private val retrofitInterface: Observable<RetrofitPacksInterface> = Observable.combineLatest(gateway.baseUrl,
            gateway.httpClient,
            BiFunction<String, OkHttpClient, RetrofitPacksInterface> { url, client -> buildRetrofit(url, client).create(RetrofitPacksInterface::class.java) })

    private fun buildRetrofit(baseUrl: String, httpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
    }

    override fun getPacks(domain: String): Single<RecipesPacksBody> {
        // Emits nothing until retrofitInterface, lang and market have each emitted at least once.
        return Observable.combineLatest(retrofitInterface, gateway.lang, gateway.market,
                Function3 { rpi: RetrofitPacksInterface, lang: String, market: String ->
                    val recipesPacksSearchBody = PacksSearchBodyHelper.getPacksSearchBody(lang, market,
                            domain, PacksSearchSortType.ALPHABETICALLY)
                    callGetPacks(rpi, lang, market, recipesPacksSearchBody)
                })
                .firstOrError().flatMap { o: Single<RecipesPacksBody> -> o }
    }

    override fun getPackBinaries(packId: String): Single<List<RecipesPackBinary>> {
        // Uses whichever service is current at subscription time; the pack id goes to the request
        // unchanged.
        return retrofitInterface.firstOrError().flatMap { rpi: RetrofitPacksInterface -> rpi.getPackBinaries(packId) }
    }

    fun callGetPacks(retrofitInterface: RetrofitPacksInterface,
                     language: String,
                     marketName: String,
                     body: PacksSearchBody): Single<RecipesPacksBody> {
        return retrofitInterface.getPacks(language, marketName, body)
    }
}
