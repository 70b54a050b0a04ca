/*
 * Fetches express-search themes from a remote API. A Retrofit interface is rebuilt from the
 * gateway's base URL and HTTP client streams. getThemes pairs the newest such interface with the
 * gateway's current language, market and selected appliances. From those values it builds one
 * request body of field filters and returns the response as a Single.
 */
package com.zensavo.cookeat.modrecipes.api.searchexpress.remote

import com.zensavo.cookeat.modrecipes.api.RecipesConstants.PrivacyLevel
import com.zensavo.cookeat.modrecipes.api.RecipesConstants.Status
import com.zensavo.cookeat.modrecipes.api.beans.Appliance
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesFieldFilter
import com.zensavo.cookeat.modrecipes.api.searchexpress.model.dcp.DcpExpressSearch
import com.zensavo.cookeat.modrecipes.api.searchexpress.remote.model.ExpressSearchBody

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ExpressSearchRemoteDataSourceImpl(private val gateway: ExpressSearchGatway) : ExpressSearchRemoteDataSource {

    /**
     * combineLatest emits nothing until both baseUrl and httpClient have emitted at least once.
     * After that, a new emission from either one builds a fresh Retrofit interface.
     */
    private val retrofitInterface: Observable<RetrofitExpressSearchInterface> = Observable.combineLatest(
            gateway.baseUrl,
            gateway.httpClient,
            BiFunction<String, OkHttpClient, RetrofitExpressSearchInterface> { baseUrl, httpClient ->
                buildRetrofit(baseUrl, httpClient).create(RetrofitExpressSearchInterface::class.java)
            })

    private fun buildRetrofit(baseUrl: String, httpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder().baseUrl(baseUrl)
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
    }

    override fun getThemes(): Single<DcpExpressSearch> {
        // Function4 only creates the request Single; no request is sent until flatMap subscribes
        // to it.
        return Observable
                .combineLatest(
                        this.retrofitInterface,
                        gateway.lang,
                        gateway.market,
                        gateway.selectedAppliances,
                        Function4 { retrofitInterface: RetrofitExpressSearchInterface, lang: String, market: String, selectedAppliances: Set<Appliance> ->
                            retrofitInterface.getThemes(buildSearchExpressBody(lang, market, selectedAppliances))
                        })
                .firstOrError()
                .flatMap { it }
    }

    /**
     * Build the express search body with its field filters
     */
    private fun buildSearchExpressBody(lang: String, market: String, appliances: Set<Appliance>): ExpressSearchBody {
        val searchBody = ExpressSearchBody()
        // Only recipes in either of these two statuses pass the status filter.
        val status = hashSetOf(Status.PUBLISHED.value, Status.VALIDATED_MARKET.value)

        // Appliances with a null groupId are dropped, and duplicate group ids collapse into one
        // set entry.
        val applianceList = appliances.mapNotNull { it.groupId }.toMutableSet()

        // Every filter except the IS_FOOD_COOKING exclusion is built without a mode argument.
        searchBody.setFieldFilters(mutableListOf(
                RecipesFieldFilter(
                        "lang.key",
                        hashSetOf(lang)
                ),
                RecipesFieldFilter(
                        "market.key",
                        hashSetOf(market)
                ),
                // Exclude all recipes containing classification "IS_FOOD_COOKING"
                RecipesFieldFilter(
                        "classifications.key_FOOD_COOKING",
                        hashSetOf("IS_FOOD_COOKING"),
                        "exclusion"
                ),
                RecipesFieldFilter(
                        "status.key",
                        status
                ),
                RecipesFieldFilter(
                        "applianceGroups.reference.key",
                        applianceList
                ),
                RecipesFieldFilter(
                        "privacyLevel.key",
                        hashSetOf(PrivacyLevel.COMMUNITY.value, PrivacyLevel.PUBLIC.value)
                )
        ))
        return searchBody
    }
}
