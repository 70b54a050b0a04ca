package com.zensavo.moduser.api.network.interceptor

import com.zensavo.moduser.api.user.UserMutableGateway
import io.reactivex.Observable
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fills the user headers that a request declares empty: "Authorization" gets the user's access
 * token (it is removed when nobody is signed in) and "x-anonymous-user-id" the anonymous user id
 * (removed when there is none). Requests to [excludedHosts] are sent as they are.
 */
class UserHeaderInterceptor(
    private val gateway: UserMutableGateway,
    private val excludedHosts: List<*>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.url.host in excludedHosts) return chain.proceed(request)

        val builder = request.newBuilder()
        if (request.header(AUTHORIZATION) != null) {
            val accessToken = gateway.accessToken.currentValue()
            if (accessToken.isNullOrBlank()) builder.removeHeader(AUTHORIZATION)
            else builder.header(AUTHORIZATION, "Bearer $accessToken")
        }
        if (request.header(ANONYMOUS_USER_ID) != null) {
            val anonymousUserId = gateway.anonymousUserId.currentValue()
            if (anonymousUserId.isNullOrBlank()) builder.removeHeader(ANONYMOUS_USER_ID)
            else builder.header(ANONYMOUS_USER_ID, anonymousUserId)
        }
        return chain.proceed(builder.build())
    }

    companion object {
        const val AUTHORIZATION = "Authorization"
        const val ANONYMOUS_USER_ID = "x-anonymous-user-id"
    }
}

/**
 * The value a gateway subject holds now, or null when it has none yet.
 */
internal fun <T> Observable<T>.currentValue(): T? {
    var value: T? = null
    take(1).subscribe { value = it }.dispose()
    return value
}
