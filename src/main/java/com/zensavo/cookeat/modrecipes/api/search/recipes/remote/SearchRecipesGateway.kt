package com.zensavo.cookeat.modrecipes.api.search.recipes.remote

import io.reactivex.Observable
import okhttp3.OkHttpClient

/**
 * Settings of the recipe search calls, each filled once the matching bus packet arrives.
 */
interface SearchRecipesGateway {
    val httpClient: Observable<OkHttpClient>
    val baseUrl: Observable<String>
    val lang: Observable<String>
    val market: Observable<String>
}
