/*
 * Defines a view that loads a web page with headers and reports loader state, results and offline
 * errors. Its presenter supplies the URL and cache clearing asynchronously, decides which URLs to
 * intercept, and exposes authentication and user-agent needs.
 */
package com.zensavo.moduser.ui.base

import io.reactivex.Completable
import io.reactivex.Single
import java.net.URL

interface RcuContract {

    interface View : BaseView<Presenter<View>> {

        fun loadWebView(url: String, headers: Map<String, String>)

        fun setLoaderVisibility(isVisible: Boolean)

        fun finishWithResult(resultCode: Int)

        fun displayNoConnectionError()
    }

    interface Presenter<V> : BasePresenter<V> {

        fun invalidateCache(): Completable

        fun getUrlToLoad(): Single<URL>

        fun shouldOverrideUrl(url: String): Boolean

        fun shouldHandleUrl(url: String): Boolean

        val requireUserToBeAuthenticated: Boolean

        val userAgent: String?
    }
}
