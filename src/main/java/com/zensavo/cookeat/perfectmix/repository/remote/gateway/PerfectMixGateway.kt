package com.zensavo.cookeat.perfectmix.repository.remote.gateway

import io.reactivex.Observable
import okhttp3.OkHttpClient

/**
 * What the Perfect Mix requests need from the app: HTTP client, backend URL, language and market.
 */
interface PerfectMixGateway {
    val httpClient: Observable<OkHttpClient>
    val baseUrl: Observable<String>
    val language: Observable<String>
    val market: Observable<String>
}
