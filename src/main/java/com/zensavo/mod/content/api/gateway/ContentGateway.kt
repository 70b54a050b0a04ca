package com.zensavo.mod.content.api.gateway

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import okhttp3.OkHttpClient

/**
 * Locale, network and the user's appliance domains that the content calls need.
 */
interface ContentGateway {
    val language: Subject<String>
    val market: Subject<String>
    val httpClient: Subject<OkHttpClient>
    val baseUrl: Subject<String>
    val domains: BehaviorSubject<Set<String>>
}
