package com.zensavo.cookeat.modrecipes.api.partner.remote.gateway

import io.reactivex.Observable
import okhttp3.OkHttpClient

/**
 * Settings of the partner calls, each filled once the matching bus packet arrives.
 */
interface PartnerGateway {
    val httpClient: Observable<OkHttpClient>
    val baseUrl: Observable<String>
    val lang: Observable<String>
    val market: Observable<String>
}
