/*
 * Runs recipe searches through a Retrofit client built from the gateway's base URL and HTTP client
 * streams, called with the gateway's language and market. The client stream is declared once at
 * construction, and each subscription to it builds a Retrofit instance for every latest pair of
 * URL and client. Each search combines that stream with lang and market, takes the first
 * combination, and subscribes to the request Single it yields. A search therefore waits until all
 * four gateway streams have emitted at least once.
 */
package com.zensavo.cookeat.modrecipes.api.search.recipes.remote

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.zensavo.cookeat.modrecipes.api.beans.search.RecipesSearchRecipes
import com.zensavo.cookeat.modrecipes.api.beans.search.body.RecipesSearchBody
import com.zensavo.cookeat.modrecipes.api.beans.search.query.RecipesQueryGroupBy
import com.zensavo.cookeat.modrecipes.api.search.foodscooking.remote.SearchFoodsCookingGateway

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

import java.util.Date

import okhttp3.OkHttpClient

import org.joda.time.DateTime

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class SearchRecipesRemoteDataSourceImpl(private val gateway: SearchFoodsCookingGateway)
    : SearchRecipesRemoteDataSource {

    /**
     * Emits a service proxy built from the latest base URL and HTTP client; nothing is built until
     * a search subscribes.
     */
    private val retrofitInterface: Observable<RetrofitSearchRecipesInterface>

    init {
        val createRetrofitInterface = { baseUrl : String, httpClient : OkHttpClient ->
            buildRetrofit(baseUrl, httpClient)
                .create(RetrofitSearchRecipesInterface::class.java)
        }
        // combineLatest waits until both baseUrl and httpClient have emitted; if either completes
        // without emitting, the stream completes empty and a search fails with
        // NoSuchElementException from firstOrError.
        this.retrofitInterface = Observable.combineLatest(gateway.baseUrl, gateway.httpClient, BiFunction(createRetrofitInterface))
    }

    override fun searchRecipes(pageNumber: Int,
                               pageSize: Int,
                               searchText: String?,
                               isMyCreations: Boolean,
                               isPersonalizedAdaptations: Boolean,
                               withAutomaticSpellcheck: Boolean,
                               searchBody: RecipesSearchBody):
            Single<RecipesSearchRecipes> {

        // Only the first client, lang and market triple is used: firstOrError stops listening
        // after it, and flatMap subscribes to the request, so later gateway emissions do not
        // repeat the search. Example: once the client is ready and lang emits "fr" and market
        // "FR", one request goes out with lang=fr and market=FR.
        return Observable.combineLatest(
                this.retrofitInterface,
                gateway.lang,
                gateway.market,
                Function3<RetrofitSearchRecipesInterface, String, String, Single<RecipesSearchRecipes>> {
                    // callSearchRecipes takes searchBody before withAutomaticSpellcheck, the
                    // reverse of the order searchRecipes declares them.
                    retrofitInterface, lang, market ->
                    callSearchRecipes(retrofitInterface, lang, market, pageNumber, pageSize, searchText,
                            isMyCreations, isPersonalizedAdaptations, searchBody, withAutomaticSpellcheck)
                })
                .firstOrError()
                .flatMap({ it })
    }

    /**
     * Each Retrofit instance adapts calls to RxJava 2 types subscribed on the io scheduler and
     * parses JSON with the Gson set up in getGsonBuilder.
     */
    private fun buildRetrofit(baseUrl : String?, httpClient : OkHttpClient?) : Retrofit {
        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create(getGsonBuilder().create()))
                .build()
    }

    private fun getGsonBuilder() : GsonBuilder {
        // TypeToken captures the java.util.Date type so the deserializer is registered for exactly
        // that type.
        val dateType = object : com.google.gson.reflect.TypeToken<Date>() {}.type

        // The registered deserializer reads each date string with Joda's DateTime.parse and
        // converts the result to a java.util.Date.
        return GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.ssssss")
                .registerTypeAdapter(dateType, JsonDeserializer<Date> { json, _, _ -> DateTime.parse(json.asString).toDate() })
    }

    private fun callSearchRecipes(retrofitInterface: RetrofitSearchRecipesInterface, lang: String,
                                  market: String, pageNumber: Int, pageSize: Int,
                                  searchText: String?, isMyCreations: Boolean,
                                  isPersonalizedAdaptations: Boolean, searchBody: RecipesSearchBody,
                                  withAutomaticSpellcheck: Boolean) :
            Single<RecipesSearchRecipes> {
        // groupBy is always TOP_RECIPE's value, whatever the caller passes; subscribeOn(io) moves
        // the call off the subscribing thread.
        return retrofitInterface.searchRecipes(
                lang, market, pageNumber, pageSize, searchText,
                RecipesQueryGroupBy.TOP_RECIPE.value, isMyCreations,
                isPersonalizedAdaptations, withAutomaticSpellcheck, searchBody)
                .subscribeOn(Schedulers.io())
    }
}
