/*
 * Gateway that exposes HTTP client, base URL, language and market as BehaviorSubjects. Each
 * default getter builds a fresh empty subject on every read, so implementers override them with
 * stored fields.
 */
package com.zensavo.cookeat.core.api

import io.reactivex.subjects.BehaviorSubject

import okhttp3.OkHttpClient

interface DcpGateway: DefaultGateway {
    val httpClient: BehaviorSubject<OkHttpClient>
        get() = BehaviorSubject.create()

    val baseUrl: BehaviorSubject<String>
        get() = BehaviorSubject.create()

    val lang: BehaviorSubject<String>
        get() = BehaviorSubject.create()

    val market: BehaviorSubject<String>
        get() = BehaviorSubject.create()
}
