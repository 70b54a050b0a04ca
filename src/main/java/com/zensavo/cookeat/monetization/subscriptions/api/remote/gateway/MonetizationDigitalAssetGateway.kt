/*
 * Supplies, as observables, the HTTP client, base URL, language, market and API key used by the
 * digital asset remote calls.
 */
package com.zensavo.cookeat.monetization.subscriptions.api.remote.gateway

import io.reactivex.Observable
import okhttp3.OkHttpClient

interface MonetizationDigitalAssetGateway {
    val httpClient: Observable<OkHttpClient>
    val baseUrl: Observable<String>
    val language: Observable<String>
    val market: Observable<String>
    val apiKey: Observable<String>
}
