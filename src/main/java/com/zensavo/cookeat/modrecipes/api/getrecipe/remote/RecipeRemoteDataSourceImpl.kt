/*
 * Fetches and deletes recipe variants over HTTP with Retrofit, building the service from the base
 * URL and the HTTP client that the gateway streams. Both calls take the first service the combined
 * stream emits. They wait until each setting has been emitted at least once, and they fail if the
 * stream completes before that. Because the stream is not shared, each call runs the combiner
 * again and so builds its own Retrofit instance. Requests run on the io scheduler.
 */
package com.zensavo.cookeat.modrecipes.api.getrecipe.remote

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.joda.time.DateTime
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Date

class RecipeRemoteDataSourceImpl(private val gateway: RecipeGateway) : RecipeRemoteDataSource {

    /**
     * Rebuilt whenever the base URL or the HTTP client changes; nothing until both are known.
     */
    private val retrofitInterface: Observable<RetrofitRecipeInterface> = Observable.combineLatest(
        gateway.baseUrl,
        gateway.httpClient,
        BiFunction<String, OkHttpClient, RetrofitRecipeInterface> { baseUrl, httpClient ->
            buildRetrofit(baseUrl, httpClient).create(RetrofitRecipeInterface::class.java)
        })

    /**
     * Sends the fixed source system with the variant id; the status is sent by its value, and a
     * null status or group leaves that parameter out.
     */
    override fun getRecipe(
        variantId: String,
        applianceGroupId: String?,
        status: RecipesConstants.Status?
    ): Single<RecipesRecipe> = retrofitInterface
        .firstOrError()
        .flatMap { it.getRecipe(RecipesConstants.SOURCE_SYSTEM, variantId, applianceGroupId, status?.value) }

    /**
     * Takes the same first service as getRecipe, and completes or fails with the DELETE call.
     */
    override fun deleteRecipe(variantId: String, status: RecipesConstants.Status?): Completable = retrofitInterface
        .firstOrError()
        .flatMapCompletable { it.deleteRecipe(RecipesConstants.SOURCE_SYSTEM, variantId, status?.value) }

    /**
     * Date fields are parsed with Joda DateTime.parse as ISO text, so a date string in another
     * format fails the parsing of the whole response.
     */
    private fun buildRetrofit(baseUrl: String, httpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(httpClient)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .addConverterFactory(
            GsonConverterFactory.create(
                GsonBuilder()
                    .registerTypeAdapter(Date::class.java, JsonDeserializer<Date> { json, _, _ -> DateTime.parse(json.asString).toDate() })
                    .create()
            )
        )
        .build()
}
