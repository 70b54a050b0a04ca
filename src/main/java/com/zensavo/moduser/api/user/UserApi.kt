package com.zensavo.moduser.api.user

import android.net.Uri
import com.zensavo.moduser.api.user.repository.UserRepository
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.net.URL
import okhttp3.Request

/**
 * Entry point of the user module: the [UserRepository] calls plus the RCU sign-in and account
 * pages.
 */
interface UserApi : UserRepository {

    val gateway: UserGateway

    /**
     * @param displayNickname whether the sign-in page asks for a nickname.
     * @return the RCU sign-in page URL.
     */
    fun getSignInUrl(displayNickname: Boolean): Single<URL>

    /**
     * Reads the tokens from the redirect URL of the sign-in page and saves them.
     */
    fun processSuccessSignInUrl(successSignInUrl: Uri): Completable

    /**
     * @return the URI the sign-in page redirects to with the tokens.
     */
    fun getSignInRedirectUri(): String

    fun getConnectionIdentifiersUrl(): Single<URL>

    fun getPersonalInformationUrl(): Single<URL>

    fun getNewslettersUrl(): Single<URL>

    /**
     * @return [url] behind the RCU page that keeps the user's session, or empty when there is no
     * RCU base URL.
     */
    fun getKeepingConnectionUrl(url: String, shouldUseRcuBrandedUrl: Boolean): Maybe<String>

    /**
     * Records that [originalRequest] answered [responseCode] and made the tokens refresh.
     */
    fun logRefreshToken(originalRequest: Request, responseCode: Int)
}
