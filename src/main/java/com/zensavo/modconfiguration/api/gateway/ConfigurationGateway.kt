package com.zensavo.modconfiguration.api.gateway

import io.reactivex.Observable
import okhttp3.OkHttpClient

/**
 * What the configuration calls need from the bus: the DCP base URL, its API key and the HTTP client.
 */
interface ConfigurationGateway {
    val baseUrl: Observable<String>
    val apiKey: Observable<String>
    val httpClient: Observable<OkHttpClient>
}
