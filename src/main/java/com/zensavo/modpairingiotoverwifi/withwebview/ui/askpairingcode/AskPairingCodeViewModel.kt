/*
 * Drives a WebView page where the user enters a pairing code. On resume it checks connectivity,
 * fetches fresh tokens and publishes a sign-in URL through loadUrl, which the fragment observes
 * and loads into its WebView. The WebViewClient checks each request and navigation: reaching the
 * approved result page finishes the pairing step, and reaching the bare base URL fires
 * pairingCanceled so the fragment finishes its activity. Load, HTTP and SSL errors are reported as
 * web-view error events, and every URL is built from the association settings read from the global
 * flow.
 */
package com.zensavo.modpairingiotoverwifi.withwebview.ui.askpairingcode

import android.app.Application
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.global.GlobalFlowInterface
import com.zensavo.modcore.iot.pairing.global.PairingRcuAssociationMode
import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modcore.iot.pairing.salesforce.service.UserServiceInterface
import com.zensavo.modpairingiotcore.event.PairingErrorType
import com.zensavo.modpairingiotcore.event.dictionary.PairingIotCustomEvent
import com.zensavo.modpairingiotcore.event.service.PairingIotEventCollectorInterface
import com.zensavo.modpairingiotcore.pairingresources.PairingResourcesInterface
import com.zensavo.modpairingiotcore.ui.viewmodel.PairingIotFragmentViewModel
import com.zensavo.modpairingiotcore.utils.SingleLiveEvent
import com.zensavo.modpairingiotoverwifi.ui.core.dictionary.PageKeys
import com.zensavo.modpairingiotoverwifi.withwebview.ui.pagekeys.ErrorPageKeys
import com.zensavo.modpairingiotoverwifi.withwebview.utils.isConnectionAvailable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy

import timber.log.Timber

class AskPairingCodeViewModel(application: Application,
                              applianceInterface: ApplianceInterface,
                              environmentInterface: EnvironmentInterface,
                              pairingResourcesInterface: PairingResourcesInterface,
                              eventCollectorInterface: PairingIotEventCollectorInterface,
                              globalFlowInterface: GlobalFlowInterface,
                              pairingApplianceInterface: PairingApplianceInterface,
                              private val userServiceInterface: UserServiceInterface
) : PairingIotFragmentViewModel(application, applianceInterface, environmentInterface,
        pairingResourcesInterface,
        pairingApplianceInterface,
        eventCollectorInterface,
        com.zensavo.modpairingiotcore.R.string.pairingiot_wifiactivation_button_title) {

    /**
     * Carries the sign-in URL, which embeds the access token, to the fragment that loads it.
     */
    var loadUrl = SingleLiveEvent<String>()
    val pairingCanceled = SingleLiveEvent<Unit>()
    /**
     * The cast throws if the global flow holds any other association mode, so this view model can
     * only be created while an RcuAssociation is active.
     */
    private val rcuAssociation = globalFlowInterface.rcuAssociationMode as PairingRcuAssociationMode.RcuAssociation

    override fun getPageKey() = PageKeys.ASK_PAIRING_CODE.key

    val webViewClient by lazy {
        object : WebViewClient() {
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // A null error still reports an event, with the text "null", because toString is
                // called on a nullable value.
                sendErrorEvent(error?.description.toString())
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                sendErrorEvent(errorResponse)
                super.onReceivedHttpError(view, request, errorResponse)
            }

            /**
             * After reporting, the default WebViewClient behaviour cancels the load, so pages with
             * certificate errors are not shown.
             */
            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                sendErrorEvent(error)
                super.onReceivedSslError(view, handler, error)
            }

            /**
             * This callback runs off the main thread, which is why the matching logic posts values
             * instead of setting them.
             */
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? =
                    shouldInterceptUrl(request?.url.toString())

            /**
             * Returning true stops the WebView from navigating to an approved or canceled URL;
             * other URLs fall back to the default handling.
             */
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return if (shouldOverrideUrl(request?.url.toString())) {
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
    }

    /**
     * Runs on every resume, so tokens are fetched again and the page is reloaded each time the
     * screen comes back.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    @Suppress("unused")
    internal fun onResume() {
        // Without a connection the token fetch is skipped and the error page is shown at once.
        if (!getApplication<Application>().isConnectionAvailable()) {
            onError(ErrorPageKeys.PAIRING_ERROR.key)
            return
        }

        val rcuAssociation = rcuAssociation
        val rcuBrand = rcuAssociation.rcuBrand
        val rcuMarket = rcuAssociation.rcuMarket
        val rcuLanguage = rcuAssociation.rcuLanguage
        // All three values are nullable, and the check lets them be passed as non-null strings to
        // getUrl.
        if (rcuBrand != null && rcuMarket != null && rcuLanguage != null) {
            // Results are observed on the main thread because loadUrl.value may only be set there,
            // and the subscription is kept so it can be disposed with the view model.
            addToDisposables(userServiceInterface.getFreshTokens()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                            onSuccess = { tokens: UserServiceInterface.UserServiceTokens ->
                                loadUrl.value = getUrl(tokens.accessToken, rcuBrand, rcuMarket, rcuLanguage)
                            },
                            onError = { e: Throwable ->
                                Timber.e(e)
                                onError(ErrorPageKeys.PAIRING_ERROR.key)
                            })
            )
        } else {
            Timber.e(IllegalStateException("The brand, market and language should not be null"))
            onError(ErrorPageKeys.PAIRING_ERROR.key)
        }
    }

    private fun getUrl(accessToken: String, rcuBrand: String, rcuMarket: String, rcuLanguage: String): String {
        val url = rcuAssociation.rcuBaseUrl
        // Joins the labels with "000", for example brand "A", market "FR" and language "fr" give
        // "A000FR000fr".
        val marketLabels = String.format("%s000%s000%s", rcuBrand, rcuMarket, rcuLanguage)
        // Paths are appended to the base URL with no separator, so the base URL must end with one;
        // the result opens the front door with the token and returns to the code verification
        // page.
        return String.format(
                "%ssecur/frontdoor.jsp?sid=%s&retURL=%s",
                url,
                accessToken,
                String.format("%sdevicecodeverification?expid=%s", url, marketLabels))
    }

    private fun getApprovedUrl() = String.format("%sauthentication/deviceFlow/initializationResultPage.apexp?user_approved=1",
            rcuAssociation.rcuBaseUrl)

    /**
     * Navigation back to the bare base URL counts as the user cancelling.
     */
    private fun getCanceledUrl() = rcuAssociation.rcuBaseUrl

    internal fun shouldInterceptUrl(url: String?): WebResourceResponse? {
        return if (URLUtil.isNetworkUrl(url)) {
            if (url == getApprovedUrl()) {
                onPairingStepFinish()
            } else if (url == getCanceledUrl()) {
                pairingCanceled.postValue(Unit)
            } else {
                return null
            }
            // An empty stylesheet replaces the real page, so the matched URL is never fetched from
            // the network.
            val mimetype = "text/css"
            val encoding = "UTF-8"
            val data = "".byteInputStream()
            return WebResourceResponse(mimetype, encoding, data)
        } else {
            null
        }
    }

    internal fun shouldOverrideUrl(url: String?): Boolean {
        return if (URLUtil.isNetworkUrl(url)) {
            if (url == getApprovedUrl()) {
                onPairingStepFinish()
            } else if (url == getCanceledUrl()) {
                pairingCanceled.postValue(Unit)
            } else {
                return false
            }
            true
        } else {
            false
        }
    }

    /**
     * The extra is turned into text, so an HTTP or SSL error is reported through its toString and
     * a missing extra as null.
     */
    internal fun sendErrorEvent(extra: Any? = null) =
            collectEvent(PairingIotCustomEvent.Error(PairingErrorType.WEB_VIEW, extra?.toString()))
}
