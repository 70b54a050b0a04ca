package com.zensavo.moduser.api.network.interceptor

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * Builds the HTTP client of the app's servers: user agent, token refresh on 401, then the user
 * headers, and the connection timeout.
 */
class AuthHttpClientBuilder(
    private val responseInterceptor: UserResponseInterceptor,
    private val authHeaderInterceptor: UserHeaderInterceptor,
    private val userAgentInterceptor: UserAgentInterceptor,
    private val connectTimeoutInSecond: Int
) {

    fun build(): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(userAgentInterceptor)
        .addInterceptor(responseInterceptor)
        .addInterceptor(authHeaderInterceptor)
        .connectTimeout(connectTimeoutInSecond.toLong(), TimeUnit.SECONDS)
        .build()
}
