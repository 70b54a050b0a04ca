package com.zensavo.cookeat.modrecipes.api.search.foodscooking.remote

import io.reactivex.Observable
import okhttp3.OkHttpClient

/**
 * Settings of the food cooking search calls, each filled once the matching bus packet arrives.
 */
interface SearchFoodsCookingGateway {
    val httpClient: Observable<OkHttpClient>
    val baseUrl: Observable<String>
    val lang: Observable<String>
    val market: Observable<String>
}
