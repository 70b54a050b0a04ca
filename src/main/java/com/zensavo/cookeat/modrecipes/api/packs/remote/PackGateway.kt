package com.zensavo.cookeat.modrecipes.api.packs.remote

import io.reactivex.Observable
import okhttp3.OkHttpClient

/**
 * Settings of the pack calls, each filled once the matching bus packet arrives.
 */
interface PackGateway {
    val httpClient: Observable<OkHttpClient>
    val baseUrl: Observable<String>
    val lang: Observable<String>
    val market: Observable<String>
}
