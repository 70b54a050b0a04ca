/*
 * Supplies the HTTP client, base URL, language and market for pack requests, each as a stream.
 */
package com.zensavo.cookeat.pack.api.remote.gateway

import io.reactivex.Observable
import okhttp3.OkHttpClient

interface PackGateway {
    val httpClient: Observable<OkHttpClient>
    val baseUrl: Observable<String>
    val language: Observable<String>
    val market: Observable<String>
}
