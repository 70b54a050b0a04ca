package com.zensavo.cookeat.modrecipes.api.search.ingredients.remote

import io.reactivex.Observable
import okhttp3.OkHttpClient

/**
 * Settings of the ingredient autocomplete calls, each filled once the matching bus packet arrives.
 */
interface SearchIngredientsGateway {
    val httpClient: Observable<OkHttpClient>
    val baseUrl: Observable<String>
    val lang: Observable<String>
    val market: Observable<String>
}
