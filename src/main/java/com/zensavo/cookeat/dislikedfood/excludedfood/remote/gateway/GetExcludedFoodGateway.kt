/*
 * Exposes four observables: an OkHttp client, plus base URL, language and market strings.
 */
package com.zensavo.cookeat.dislikedfood.excludedfood.remote.gateway

import io.reactivex.Observable
import okhttp3.OkHttpClient

interface GetExcludedFoodGateway {
    val httpClient: Observable<OkHttpClient>
    val baseUrl: Observable<String>
    val language: Observable<String>
    val market: Observable<String>
}
