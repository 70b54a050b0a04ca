/*
 * Shows either HTML handed over by the presenter in a WebView, or hands off to the content
 * module's FAQ list and closes the host activity. The presenter arrives through setPresenter and
 * is started in onStart, so it must be set before the fragment starts.
 */
package com.zensavo.cookeat.iot.pairingfindcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.zensavo.cookeat.R
import com.zensavo.mod.content.api.ContentApi
import com.zensavo.mod.content.data.model.ContentType

class IotPairingFindCodeFragment : Fragment(), IotPairingFindCodeContract.View {

    private lateinit var presenter: IotPairingFindCodeContract.Presenter

    private lateinit var contentWebView: WebView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return inflater.inflate(R.layout.fragment_iot_find_code, container, false)
                .also { contentWebView = it.findViewById(R.id.wv_content) }
                .also { setupWebViewComponent() }

    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun isActive(): Boolean = isAdded

    override fun setPresenter(presenter: IotPairingFindCodeContract.Presenter) {
        this.presenter = presenter
    }

    override fun showWebViewDataFromContent(contentBody: String?) {
        contentWebView.visibility = View.VISIBLE
        // With a null contentBody nothing is loaded, though the WebView is still made visible.
        contentBody?.let {
            // matches() tests the whole string, and '.' does not cross line breaks. So only
            // single-line content holding both <body> and </body> loads as is, while "<p>Hi</p>"
            // is wrapped in a page with a device-width viewport and width-capped images.
            val finalContent = if (it.matches(".*<body>.*".toRegex()) && it.matches(".*</body>.*".toRegex())) {
                it
            } else {
                "<!doctype html><html><head><meta name=\"viewport\" content=\"width=device-width\"><style>img{max-width: 100%; width:auto; height: auto;}</style></head><body>$it</body></html>"
            }

            contentWebView.loadDataWithBaseURL(null, finalContent, "text/html; charset=UTF-8", "UTF-8", null)
        }
    }

    override fun showFaqFallbackContent(appliancesIds: List<String>) {
        // If the fragment is detached, the elvis return skips both the launch and the finish. The
        // title falls back to an empty string.
        ContentApi.getContentNavigator().startContentsActivity(
                activity ?: return,
                ContentType.WEBVIEW_FAQ,
                null,
                appliancesIds,
                activity?.getString(com.zensavo.mod.content.R.string.contents_faqslist_title)
                        ?: ""
        )
        activity?.finish()
    }

    override fun setActivityTitle(title: String) {
        (activity as AppCompatActivity).supportActionBar?.title = title
    }

    private fun setupWebViewComponent() {
        contentWebView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        // A plain WebViewClient keeps link navigation inside this WebView. Zoom is pinch-only,
        // with the on-screen controls hidden.
        contentWebView.webViewClient = WebViewClient()
        contentWebView.settings.builtInZoomControls = true
        contentWebView.settings.displayZoomControls = false
    }

    companion object {
        const val TAG = "IotPairingFindCodeFragment"

        @JvmStatic
        fun newInstance(): IotPairingFindCodeFragment {
            return IotPairingFindCodeFragment()
        }
    }
}
