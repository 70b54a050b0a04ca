package com.zensavo.cookeat.mealplanning.api.repository.datasource.remote.gateway

import io.reactivex.Observable
import okhttp3.OkHttpClient

/**
 * What the meal planning API calls need from the rest of the app.
 */
interface MealPlanningGateway {
    val httpClient: Observable<OkHttpClient>
    val baseUrl: Observable<String>
    val language: Observable<String>
    val market: Observable<String>

    /** Domains of the selected appliances. */
    val domains: Observable<List<String>>
}
