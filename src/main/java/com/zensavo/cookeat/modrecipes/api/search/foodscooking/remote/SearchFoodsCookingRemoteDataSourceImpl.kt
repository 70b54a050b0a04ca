/*
 * Fetches recipe search results grouped by marketing food, and food-cooking facet keys, over HTTP
 * through Retrofit and RxJava. A Retrofit interface is built for each base URL and HTTP client
 * pair the gateway emits. Each public call combines that interface with the latest language and
 * market, keeps only the first full combination, and sends one request whose body comes from
 * SearchBodyBuilder. Results come back as Singles whose network calls are subscribed on the io
 * scheduler.
 */
package com.zensavo.cookeat.modrecipes.api.search.foodscooking.remote

import com.zensavo.cookeat.modrecipes.api.RecipesGateway
import com.zensavo.cookeat.modrecipes.api.beans.Appliance
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipes
import com.zensavo.cookeat.modrecipes.api.beans.search.body.helpers.SearchBodyBuilder
import com.zensavo.cookeat.modrecipes.api.beans.search.facet.foodcooking.RecipesFacetKey
import com.zensavo.cookeat.modrecipes.api.beans.search.query.RecipesQueryGroupBy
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
 * A [SearchFoodsCookingRemoteDataSourceImpl] that searches for recipes.
 */
class SearchFoodsCookingRemoteDataSourceImpl(private val gateway: SearchFoodsCookingGateway) : SearchFoodsCookingRemoteDataSource {

    /**
     * This stream is cold, so each subscriber subscribes to baseUrl and httpClient afresh and gets
     * a new Retrofit instance per emitted pair. Nothing is emitted until both sources have emitted
     * at least once.
     */
    private val retrofitInterface: Observable<RetrofitSearchFoodsCookingInterface> = Observable.combineLatest(gateway.baseUrl, gateway.httpClient, BiFunction { baseUrl: String, httpClient: OkHttpClient ->
        buildRetrofit(baseUrl, httpClient).create(RetrofitSearchFoodsCookingInterface::class.java)
    })

    /**
     * firstOrError keeps only the first complete set of interface, lang and market, so later
     * changes do not affect a call already started. If a source completes before every source has
     * emitted, the Single fails with NoSuchElementException. flatMap then subscribes to the inner
     * request Single.
     */
    override fun searchFoodsCooking(appliances: Set<Appliance>?, recipesGateway: RecipesGateway): Single<List<RecipesRecipe>> {
        return Observable.combineLatest(retrofitInterface, gateway.lang, gateway.market, Function3 { rsfci: RetrofitSearchFoodsCookingInterface, lang: String, market: String ->
            callSearchFoodsCooking(rsfci, lang, market, appliances, recipesGateway)
        })
                .firstOrError()
                .flatMap { it }
                .map {
                    searchFoodsCookingMapper(it)
                }
    }

    /**
     * Uses the same combine, first and flatMap chain as searchFoodsCooking, but returns the facet
     * key as received, with no mapping step.
     */
    override fun getFoodCookingFacet(quantityGram: Int, name: String, domains: Set<String>): Single<RecipesFacetKey> {
        return Observable.combineLatest(retrofitInterface, gateway.lang, gateway.market, Function3 { rsfci: RetrofitSearchFoodsCookingInterface, lang: String, market: String ->
            callGetFoodsCookingFacet(rsfci, lang, market, quantityGram, name, domains)
        })
                .firstOrError()
                .flatMap { it }
    }

    private fun callSearchFoodsCooking(retrofitInterface: RetrofitSearchFoodsCookingInterface, lang: String,
                                       market: String, appliances: Set<Appliance>?,
                                       recipesGateway: RecipesGateway): Single<RecipesSearchRecipes> {
        // The body is rebuilt on every call, so a new appliance set, lang or market applies to the
        // next search. lang and market go both into the call arguments and into the body.
        return retrofitInterface.searchFoodsCookingRecipes(lang, market, 0, 1000, RecipesQueryGroupBy.MARKETING_FOOD.value,
                SearchBodyBuilder.searchForFoodCooking(lang, market, appliances, recipesGateway = recipesGateway).build())
    }

    private fun callGetFoodsCookingFacet(retrofitInterface: RetrofitSearchFoodsCookingInterface, lang: String,
                                         market: String, quantityGram: Int, name: String, domains: Set<String>): Single<RecipesFacetKey> {
        // quantityGram is sent as its decimal string, so 250 becomes "250", alongside name and
        // domains in the facet body.
        return retrofitInterface.getFoodCookingFacetKeyForYield(lang, market, SearchBodyBuilder.searchForFoodCookingFacet(lang, market, name, quantityGram.toString(), domains).build())
    }

    /**
     * The call adapter created with Schedulers.io() subscribes each Retrofit call on the io
     * scheduler, so the Singles do not block the subscribing thread. Gson handles the JSON
     * conversion.
     */
    private fun buildRetrofit(baseUrl: String, httpClient: OkHttpClient): Retrofit {
        val retrofitBuilder = Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
        return retrofitBuilder.build()
    }
}
