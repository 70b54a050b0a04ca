/*
 * Sends meal planning requests to a remote API through a Retrofit interface that is rebuilt
 * whenever the gateway's base URL or HTTP client emits. Each call takes the latest interface with
 * firstOrError, so a request waits until both gateway streams have emitted at least once. It then
 * delegates to the matching Retrofit method on the io scheduler. Reading plans also combines the
 * latest language, market and domains from the gateway with that interface.
 */
package com.zensavo.cookeat.mealplanning.api.repository.datasource.remote

import com.zensavo.cookeat.mealplanning.api.repository.datasource.MealPlanningDataSource
import com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel.DcpMealPlanning
import com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel.DcpMealPlanningBody
import com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel.DcpMealPlanningPage
import com.zensavo.cookeat.mealplanning.api.repository.datasource.model.dcpmodel.DcpMealPlanningUpdateBody
import com.zensavo.cookeat.mealplanning.api.repository.datasource.remote.gateway.MealPlanningGateway
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit

/**
 * MealPlanningDataSource implementation to access the DCP meal planning API.
 */
internal class MealPlanningRemoteDataSource(private val gateway: MealPlanningGateway) : MealPlanningDataSource {

    /**
     * Emits only after gateway.baseUrl and gateway.httpClient have each emitted at least once.
     * After that, any new URL or client yields a new interface, built from the Retrofit that Koin
     * returns for those two values passed as parameters.
     */
    private val retrofitInterface : Observable<MealPlanningRetrofitInterface> =
            Observable.combineLatest(gateway.baseUrl, gateway.httpClient,
                    BiFunction<String, OkHttpClient, MealPlanningRetrofitInterface> { baseurl, httpClient ->
                        // Retrofit instance provided by Koin for the current base URL and HTTP client
                        val clientRetrofit: Retrofit = KoinJavaComponent.get(Retrofit::class.java, null,
                                ClientRetrofitParameters(baseurl, httpClient))
                        return@BiFunction clientRetrofit.create(MealPlanningRetrofitInterface::class.java)
                    })

    override fun planMeal(dcpMealPlanning: DcpMealPlanningBody): Single<List<DcpMealPlanning>> {
        // firstOrError takes one interface and then ends its subscription to the combined stream.
        // If that stream completes without emitting, the Single fails with NoSuchElementException.
        return retrofitInterface.firstOrError()
                .flatMap { requester -> requester.planMeal(dcpMealPlanning) }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Completes when the remote call completes. An error from the interface lookup or from the
     * request itself reaches the caller unchanged.
     */
    override fun updateMealPlanning(sourceSystem: String, planId: String, mealPlanning: DcpMealPlanningUpdateBody): Completable {
        return retrofitInterface.firstOrError()
                .flatMapCompletable { requester -> requester.updateMealPlanning(sourceSystem, planId, mealPlanning) }
                .subscribeOn(Schedulers.io())
    }

    /**
     * Uses the same interface lookup as the other writes, so it also waits for a base URL and a
     * client before the request is sent.
     */
    override fun removeMealPlanning(sourceSystem: String, planId: String): Completable {
        return retrofitInterface.firstOrError()
                .flatMapCompletable { requester -> requester.removeMealPlanning(sourceSystem, planId) }
                .subscribeOn(Schedulers.io())
    }

    override fun getMealPlanning(startPlannedDate: String, endPlannedDate: String, withIngredient: Boolean,
                                 dateOnly: Boolean, page: Int, size: Int): Single<DcpMealPlanningPage> {
        // The combiner only builds the request Single, and flatMap subscribes to the first one
        // built. Domains are sent as one string through joinToString, whose default separator is
        // ", ", so [a, b] becomes "a, b". subscribeOn(io) applies to the request, not to the
        // gateway lookup.
        return Observable.combineLatest(gateway.language, gateway.market, gateway.domains, retrofitInterface,
                Function4<String, String, List<String>, MealPlanningRetrofitInterface, Single<DcpMealPlanningPage>>
                { language, market, domains, requester  ->
            requester.getMealPlanning(
                    language,
                    market,
                    domains.joinToString(),
                    startPlannedDate,
                    endPlannedDate,
                    withIngredient,
                    dateOnly,
                    page,
                    size)
                    .subscribeOn(Schedulers.io())
        }).firstOrError().flatMap { it }
    }
}
