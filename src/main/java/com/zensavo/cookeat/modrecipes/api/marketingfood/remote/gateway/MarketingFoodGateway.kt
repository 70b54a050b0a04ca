/*
 * Declares four observable settings, an OkHttp client, a base URL, a language and a market, that
 * callers subscribe to instead of reading once.
 */
package com.zensavo.cookeat.modrecipes.api.marketingfood.remote.gateway

import io.reactivex.Observable

import okhttp3.OkHttpClient

internal interface MarketingFoodGateway {

    val httpClient: Observable<OkHttpClient>

    val baseUrl: Observable<String>

    val language: Observable<String>

    val market: Observable<String>
}
