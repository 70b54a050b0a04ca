package com.zensavo.cookeat.culinarytechniques.repository.remote.gateway

import io.reactivex.Observable
import okhttp3.OkHttpClient

/**
 * What the culinary techniques need from the rest of the app: the backend and its client, the
 * app's language and market, and the domains of the user's appliances.
 */
interface CulinaryTechniquesGateway {
    val httpClient: Observable<OkHttpClient>
    val baseUrl: Observable<String>
    val language: Observable<String>
    val market: Observable<String>
    val domains: Observable<List<String>>
}
