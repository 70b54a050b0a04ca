package com.zensavo.modnews.api

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import okhttp3.OkHttpClient

/**
 * The environment of the news module, as it reaches it from the AutoBus.
 */
interface NewsGateway {
    val language: Observable<String>
    val market: Observable<String>
    val httpClient: Observable<OkHttpClient>
    val baseUrl: Observable<String>
    val youtubeApiKey: Observable<String>
    val shouldUpgrade: Observable<Boolean>

    /** Emits when the locale, the host or the client changes. */
    val configurationChanges: Observable<String>

    /** The domains of the user's appliances, whose news are shown. */
    val domains: BehaviorSubject<Set<String>>
}
