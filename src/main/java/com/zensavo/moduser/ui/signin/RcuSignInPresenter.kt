/*
 * Drives the sign-in web page without requiring a signed-in user. It asks the user API for the
 * sign-in URL and watches for the app's redirect URI. That redirect is turned into a sign-in
 * processing step followed by a profile fetch. The outcome reaches the view on the main thread,
 * but only if the view implements RcuSignInResult.
 */
package com.zensavo.moduser.ui.signin

import android.net.Uri
import android.webkit.URLUtil
import com.zensavo.modcore.extension.rx.ignoreDisposable
import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.moduser.api.user.UserApi
import com.zensavo.moduser.ui.base.AbsRcuPresenter
import com.zensavo.moduser.ui.base.RcuContract
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import java.net.URL
import timber.log.Timber

class RcuSignInPresenter(override var view: RcuContract.View,
                         userApi: UserApi,
                         userAgent: String,
                         rcuBaseUrl: String,
                         private val displayNickname: Boolean,
                         localeService: GSLocaleService) :
        AbsRcuPresenter(view, userApi, userAgent, rcuBaseUrl, localeService) {

    override val requireUserToBeAuthenticated: Boolean
        get() = false

    override fun getUrlToLoad(): Single<URL> {
        return userApi.getSignInUrl(displayNickname)
    }

    override fun shouldHandleUrl(url: String): Boolean {
        return if (!URLUtil.isNetworkUrl(url) && url.startsWith(userApi.getSignInRedirectUri())) {
            processWebviewResult(url.replace('#', '?'))
            true
        } else
            false
    }

    private fun processWebviewResult(urlCorrected: String) {
        // Success needs both the sign-in processing and the profile fetch to complete, and an
        // error in either reports failure; the disposable is not kept here.
        userApi.processSuccessSignInUrl(Uri.parse(urlCorrected)).andThen(userApi.getProfile().doOnSuccess { profile ->
            Timber.d("Profile obtained = %s", profile.toString())
        })
                .ignoreElement().observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onError = { onAuthenticationFailed(it) }, onComplete = { onAuthenticationSuccess() })
                .ignoreDisposable()
    }

    override fun shouldOverrideUrl(url: String): Boolean {
        // Returns false only for URLs under this legal prefix and true for every other URL.
        return !url.startsWith("http://legal.company.example/Core")
    }

    internal fun onAuthenticationFailed(cause: Throwable) {
        // The view always receives this fixed message, while the actual cause is only logged.
        if (view is RcuSignInResult)
            (view as RcuSignInResult).authenticationFailed("Invalid token(s) received")
        Timber.e(cause, "RcuSignInPresenter : authenticationFailed")
    }

    internal fun onAuthenticationSuccess() {
        if (view is RcuSignInResult)
            (view as RcuSignInResult).authenticationSuccessful()
        Timber.d("RcuSignInPresenter : authenticationSuccess")
    }
}
