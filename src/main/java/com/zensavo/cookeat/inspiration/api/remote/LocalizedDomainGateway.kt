/*
 * Exposes the HTTP client, base URL, language and market as observable streams.
 */
package com.zensavo.cookeat.inspiration.api.remote

import io.reactivex.Observable
import okhttp3.OkHttpClient

interface LocalizedDomainGateway {
    val httpClient: Observable<OkHttpClient>
    val baseUrl: Observable<String>
    val lang: Observable<String>
    val market: Observable<String>
}
