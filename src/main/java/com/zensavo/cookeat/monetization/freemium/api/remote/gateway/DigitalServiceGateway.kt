/*
 * Exposes the HTTP client, base URL and market as streams that the remote data source combines
 * before each request.
 */
package com.zensavo.cookeat.monetization.freemium.api.remote.gateway

import io.reactivex.Observable

import okhttp3.OkHttpClient

interface DigitalServiceGateway {

    val httpClient: Observable<OkHttpClient>

    val baseUrl: Observable<String>

    val market: Observable<String>

}
