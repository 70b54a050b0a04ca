/*
 * Drives a web view that shows the RCU: start refreshes the user's tokens, resolves the URL from
 * getUrlToLoad and an Accept-Language header, then hands both to the view on the main thread.
 * refreshDisposable links start to stop, which cancels a pending load and, when authentication is
 * required, clears the user cache.
 */
package com.zensavo.moduser.ui.base

import com.zensavo.modcore.service.core.locale.GSLocaleService
import com.zensavo.moduser.api.exception.GSUserNotAuthenticatedException
import com.zensavo.moduser.api.user.UserApi
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.net.HttpURLConnection

/**
 * An abstract implementation of an MVP presenter to display the RCU
 */
abstract class AbsRcuPresenter(
    override var view: RcuContract.View,
    protected val userApi: UserApi,
    override val userAgent: String,
    private val rcuBaseUrl: String,
    private val localeService: GSLocaleService
) : RcuContract.Presenter<RcuContract.View> {

    /**
     * Holds the pending refresh-and-load chain so stop can cancel it; each start replaces it.
     */
    private var refreshDisposable: Disposable? = null

    /**
     * Passed to refreshUserToken by start and checked again by stop before clearing the user
     * cache.
     */
    override val requireUserToBeAuthenticated: Boolean = true

    /**
     * Moves completion to the main thread so callers can update the view afterwards.
     */
    override fun invalidateCache(): Completable {
        return userApi.invalidateCache()
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun shouldHandleUrl(url: String): Boolean {
        return false
    }

    private fun refreshUserToken(mustBeAuthenticated: Boolean) {
        refreshDisposable = userApi.refreshTokens()
            .doOnSubscribe {
                // The view may no longer be active when the chain subscribes, so the loader is
                // shown only if it is.
                if (view.isActive()) {
                    view.setLoaderVisibility(true)
                }
            }
            .onErrorResumeNext {
                // Branches without a return fall through to the error below, so only the listed
                // cases turn into completion.
                when (it) {
                    // A guest has no token to refresh: the pages open to guests load without one.
                    is GSUserNotAuthenticatedException -> if (!mustBeAuthenticated) {
                        return@onErrorResumeNext Completable.complete()
                    }
                    is NoNetworkError -> {
                        // When offline, the chain still goes on to resolve and load the page.
                        return@onErrorResumeNext Completable.complete()
                    }
                    is IAMError -> {
                        if (it.httpCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            if (mustBeAuthenticated) {
                                return@onErrorResumeNext Completable.complete()
                            } else {
                                return@onErrorResumeNext Completable.error(it)
                            }
                        }
                    }
                }
                // Any other error reaches onError and shows the no-connection screen.
                Completable.error(it)
            }
            .andThen(
                getUrlToLoad()
                    .flatMap {
                        // Headers are fetched only after the URL resolves, and both travel as one
                        // pair.
                        getRcuHeaders().map { headers -> Pair(it.toString(), headers) }
                    }
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    if (view.isActive()) {
                        // Every error ends here, not only network ones.
                        view.displayNoConnectionError()
                    }
                },
                onSuccess = {
                    if (view.isActive()) {
                        val (url, headers) = it
                        // Runs on the main thread because of observeOn above.
                        view.loadWebView(url, headers)
                    }
                }
            )
    }

    override fun start() {
        refreshUserToken(requireUserToBeAuthenticated)
    }

    override fun stop() {
        // Skips a chain that was never started or has already finished.
        if (refreshDisposable?.isDisposed == false) {
            refreshDisposable?.dispose()
        }
        if (requireUserToBeAuthenticated) {
            // Fire-and-forget: onErrorComplete swallows failures and the subscription is not kept.
            userApi.invalidateCache()
                .onErrorComplete()
                .subscribe()
        }
    }

    override fun shouldOverrideUrl(url: String): Boolean {
        return url.startsWith(rcuBaseUrl)
    }

    /**
     * @return the locale as an `Accept-Language` header, built from the current language and the RCU market.
     */
    private fun getRcuHeaders(): Single<Map<String, String>> {
        // With lang "fr" and market "BE" the header is "fr-BE"; if rcuMarket emits nothing, first
        // yields an empty map, so no header is sent.
        return userApi.gateway
            .rcuMarket
            .map { mapOf("Accept-Language" to "${localeService.lang}-$it") }
            .first(mapOf())
    }
}
