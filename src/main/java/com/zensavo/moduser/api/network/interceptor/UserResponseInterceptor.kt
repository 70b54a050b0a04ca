package com.zensavo.moduser.api.network.interceptor

import android.content.Context
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.moduser.api.user.UserMutableGateway
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * When a request sent with the user's token is refused (401), refreshes the tokens once and sends
 * the request again with the new access token. If the refresh fails, the refusal is returned.
 */
class UserResponseInterceptor(
    context: Context,
    private val userInfoApi: UserApi,
    private val userMutableGateway: UserMutableGateway
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        if (response.code != HttpURLConnection.HTTP_UNAUTHORIZED
            || request.header(UserHeaderInterceptor.AUTHORIZATION) == null
            || !userInfoApi.isUserAuthenticated()
        ) {
            return response
        }

        userInfoApi.logRefreshToken(request, response.code)
        try {
            userInfoApi.refreshTokens().blockingAwait()
        } catch (e: Exception) {
            Timber.e(e, "The tokens could not be refreshed")
            return response
        }
        val accessToken = userMutableGateway.accessToken.currentValue()
        response.close()
        return chain.proceed(
            request.newBuilder().header(UserHeaderInterceptor.AUTHORIZATION, "Bearer $accessToken").build()
        )
    }
}
