package com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.gateway

import io.reactivex.Observable
import okhttp3.OkHttpClient

/**
 * What the shopping lists need from the rest of the app.
 */
interface ShoppingListGateway {
    val httpClient: Observable<OkHttpClient>
    val baseUrl: Observable<String>
    val language: Observable<String>
    val market: Observable<String>

    /** Appliance groups of the selected appliances. */
    val selectedApplianceGroupIds: Observable<List<String>>
}
