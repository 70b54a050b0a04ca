package com.zensavo.cookeat.modrecipes.api.measureunit.remote

import io.reactivex.Observable
import okhttp3.OkHttpClient

/**
 * Settings of the measure unit calls, each filled once the matching bus packet arrives.
 */
interface UnitGateway {
    val httpClient: Observable<OkHttpClient>
    val baseUrl: Observable<String>
    val lang: Observable<String>
    val market: Observable<String>
}
