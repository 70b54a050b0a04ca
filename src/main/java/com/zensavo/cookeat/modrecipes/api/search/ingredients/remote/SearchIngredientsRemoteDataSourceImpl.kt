/*
 * Runs ingredient autocomplete requests through a Retrofit service built from the gateway's base
 * URL and HTTP client. The two gateway streams are combined into a stream of service instances.
 * Each search combines that stream with the gateway's language and market streams, takes the first
 * combined value, and sends one request whose body carries language, market and domains. Responses
 * are parsed with Gson, and calls run on the io scheduler.
 */
package com.zensavo.cookeat.modrecipes.api.search.ingredients.remote

import com.zensavo.cookeat.modrecipes.api.beans.search.acp.IngredientAutoComplete
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesAutoCompleteBody
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class SearchIngredientsRemoteDataSourceImpl(private val gateway: SearchIngredientsGateway) : SearchIngredientsRemoteDataSource {

    /**
     * This Observable is cold, so each search subscription builds a new Retrofit service.
     * combineLatest emits nothing until both the base URL and the client have emitted, so a search
     * waits for both.
     */
    private val retrofitInterface: Observable<RetrofitSearchIngredientsInterface> = Observable.combineLatest(
            gateway.baseUrl,
            gateway.httpClient,
            BiFunction<String, OkHttpClient, RetrofitSearchIngredientsInterface> {
                baseUrl, httpClient ->
                buildRetrofit(baseUrl, httpClient)
                        .create(RetrofitSearchIngredientsInterface::class.java)
            })

    /**
     * Calls made through the built service subscribe on Schedulers.io(), so callers do not need
     * subscribeOn for the network work.
     */
    private fun buildRetrofit(baseUrl: String, httpClient: OkHttpClient): Retrofit =
            Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(httpClient)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()

    /**
     * The search text and domains are captured at call time, while the service, language and
     * market come from the first combination of the three streams after subscription.
     */
    override fun searchIngredientAutoComplete(searchText: String?, domains: Set<String>): Single<IngredientAutoComplete> =
            Observable.combineLatest(
                    retrofitInterface,
                    gateway.lang,
                    gateway.market,
                    Function3<RetrofitSearchIngredientsInterface, String, String, Single<IngredientAutoComplete>> {
                        retrofitInterface, lang, market ->
                            callSearchIngredientAutoComplete(retrofitInterface, lang, market, searchText, domains)
                    })
                    .firstOrError()
                    .flatMap { it }

    private fun callSearchIngredientAutoComplete(retrofitInterface: RetrofitSearchIngredientsInterface,
                                                 lang: String, market: String, searchText: String?,
                                                 domains: Set<String>): Single<IngredientAutoComplete> =
            retrofitInterface.searchIngredientsAndRecipesAutoComplete(searchText, RecipesAutoCompleteBody.createDefault(lang, market, domains))
}
