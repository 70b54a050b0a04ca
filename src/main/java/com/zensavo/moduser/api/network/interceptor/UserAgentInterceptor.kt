/*
 * header() replaces any User-Agent the request already carries, and as an application interceptor
 * it runs before OkHttp adds its default.
 */
package com.zensavo.moduser.api.network.interceptor

import com.zensavo.modcore.model.UserAgent
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the app's user agent with every request.
 */
class UserAgentInterceptor(private val userAgent: UserAgent) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent.value).build())
}
