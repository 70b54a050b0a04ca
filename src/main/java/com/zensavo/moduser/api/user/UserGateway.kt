package com.zensavo.moduser.api.user

import io.reactivex.Observable
import okhttp3.OkHttpClient

/**
 * The environment of the user module (hosts, keys, locale, HTTP client) and the user's tokens, as
 * they reach it from the AutoBus.
 */
interface UserGateway {
    val rcuBaseUrl: Observable<String>
    val rcuBrandBaseUrl: Observable<String>
    val rcuLang: Observable<String>
    val rcuMarket: Observable<String>
    val rcuBrand: Observable<String>
    val rcuClientId: Observable<String>
    val salesForceApiVersion: Observable<String>
    val dcpApiKey: Observable<String>
    val dcpMarket: Observable<String>
    val dcpLang: Observable<String>
    val dcpBaseUrl: Observable<String>
    val dcpApimBaseUrl: Observable<String>
    val dcpSourceSystem: Observable<String>
    val userHttpClient: Observable<OkHttpClient?>
    val appVersion: Observable<String>
    val accessToken: Observable<String>
    val refreshToken: Observable<String>
    val openIdToken: Observable<String>
    val anonymousUserId: Observable<String>

    /**
     * Emits when a value the user data depends on changes (market, hosts, keys, versions).
     */
    val configurationChange: Observable<Unit?>
}
