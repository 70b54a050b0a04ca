/*
 * Sends a shopping-list ingredient body to the aggregation endpoint and returns the categorized
 * result as a Single. A Retrofit interface is built from the gateway's latest base URL and HTTP
 * client. Each call then pairs that interface with the latest language and market, posts the body
 * once, and maps the response with aggregateIngredientMapper. Responses are parsed by a Gson that
 * has the ingredient deserializer registered, so entries arrive as Aggregated or Unknown.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.dcpmodel.DcpAggregatedIngredient
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.dcpmodel.DcpCategory
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.dcpmodel.DcpShoppingListIngredientBody
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.gateway.ShoppingListGateway
import com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.retrofit.RetrofitShoppingListInterface
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal class ShoppingListRemoteDataSourceImpl(private val gateway: ShoppingListGateway) : ShoppingListRemoteDataSource {
    /**
     * combineLatest emits only after both baseUrl and httpClient have emitted. It rebuilds the
     * interface for each new pair, once per subscriber.
     */
    private val retrofitInterface = Observable.combineLatest(gateway.baseUrl, gateway.httpClient,
        BiFunction { baseUrl: String, client: OkHttpClient ->
            buildRetrofit(baseUrl, client).create(RetrofitShoppingListInterface::class.java)
        })

    private fun buildRetrofit(baseUrl: String, httpClient: OkHttpClient): Retrofit {
        // The deserializer gets a separate plain Gson(), so its inner fromJson calls do not go
        // back through this registered adapter.
        val gson = GsonBuilder()
                .registerTypeAdapter(DcpAggregatedIngredient::class.java,
                        DcpAggregatedIngredientDeserializer(Gson()))
                .create()

        return Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
    }

    override fun aggregateIngredient(body: DcpShoppingListIngredientBody): Single<List<DcpCategory>> {
        // firstOrError takes only the first combined request, so later gateway emissions do not
        // affect this call. If a source completes without emitting, the Single fails with
        // NoSuchElementException. flatMap then runs the inner request Single.
        return Observable.combineLatest(retrofitInterface, gateway.language, gateway.market,
            Function3 { shoppingListInterface: RetrofitShoppingListInterface, language: String, market: String ->
                shoppingListInterface.postAggregateIngredients(language, market, body)
                    .map { aggregateIngredientMapper(it) }
                    .subscribeOn(Schedulers.io())
            })
            .firstOrError()
            .flatMap { it }
    }
}
