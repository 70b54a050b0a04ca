package com.zensavo.cookeat.comments.api.remote.gateway

import io.reactivex.Observable
import okhttp3.OkHttpClient

/**
 * The backend the comments are read from and written to, and its client.
 */
interface CommentGateway {
    val httpClient: Observable<OkHttpClient>
    val baseUrl: Observable<String>
}
