/*
 * Shows a legal page in a WebView and closes the hosting activity with an outcome code. The view
 * model supplies the start URL through an Rx source that either succeeds or fails. It also decides
 * whether each navigation is intercepted, and it publishes a parsing state. The fragment maps that
 * state to success, error, back-navigation or nothing. Back presses and the GoBackOrQuit state
 * both use onWebViewBack, which walks the WebView history before cancelling. Every close goes
 * through finishOn, which destroys the WebView and sets the activity result.
 */
package com.zensavo.moddatatracking.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

internal class LegalWebViewFragment : Fragment(R.layout.fragment_legal_webiew) {

    /**
     * Set in onViewCreated; stopLoading, finishOn and onWebViewBack read these, so they must not
     * run before the view exists.
     */
    private lateinit var contentWebView: WebView
    private lateinit var progressBar: ProgressBar
    private val legalViewModel: LegalWebViewViewModel by viewModel()
    private var urlDisposable: Disposable? = null

    companion object {
        fun newInstance(): LegalWebViewFragment {
            return LegalWebViewFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.pb_webview)
        contentWebView = view.findViewById(R.id.wv_content)

        // Set the WebView options
        with(contentWebView.settings) {
            layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            builtInZoomControls = true
            displayZoomControls = false
            javaScriptEnabled = true
        }

        // AttachWebView to a monitor
        contentWebView.webViewClient = getWebViewClient()

        loadUrl() // Load url into the WebView
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, when
        // contentWebView no longer refers to a live view.
        manageWebViewCloseDown()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is enabled from the start. Because it is registered with this fragment as
        // lifecycle owner, it only intercepts back while the fragment is started, and it is
        // removed on destroy.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Call when back button is pressed
                onWebViewBack()
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    /**
     * Observe the current result of the URL
     * If the url is the one that means the consent has been given, we signal the activity to close
     */
    private fun manageWebViewCloseDown() {
        legalViewModel.currentUrlParsingState.observe(viewLifecycleOwner, { resultParsing ->
            when (resultParsing!!) {
                ResultUrlParsing.Error -> closeOnError()
                ResultUrlParsing.Success -> closeOnSuccess()
                ResultUrlParsing.GoBackOrQuit -> onWebViewBack()
                ResultUrlParsing.DoNothing -> Unit
            }
        })
    }

    /**
     * Takes care of handling intercepting url to know when the consent page has to close or to perform navigation back
     * or close.
     */
    private fun getWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Returning true cancels the WebView's own navigation; a null request yields
                // false, so the WebView loads it normally.
                return request?.let { legalViewModel.shouldOverrideUrlLoading(request.url) } ?: false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Hides the progress bar after every finished page, including pages that ended
                // with an error.
                stopLoading()
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                Timber.d("Error while loading the url %s :  %s", request?.url?.toString(), error?.description)

                // Only main-frame failures close the screen; failed images, scripts or frames are
                // only logged.
                if (request?.isForMainFrame == true) {
                    legalViewModel.handleWebViewError()
                }
            }
        }
    }

    /**
     * Retrieve the initial URL to reach and loads it into the WebView
     */
    @SuppressLint("CheckResult")
    private fun loadUrl() {
        // Kept so onDestroyView can cancel a pending lookup; otherwise the success callback could
        // load into a WebView whose view is gone.
        urlDisposable = legalViewModel.getWebViewUrl()
            .doOnSuccess { Timber.d(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onSuccess = {
                Timber.d("LegalWebView # url : $it")
                contentWebView.loadUrl(it, emptyMap())
            }, onError = {
                Timber.e(it)
                stopLoading()
                closeOnError()
            })
    }

    override fun onDestroyView() {
        urlDisposable?.dispose()
        super.onDestroyView()
    }

    private fun stopLoading() {
        progressBar.visibility = View.GONE
        contentWebView.visibility = View.VISIBLE
    }

    private fun closeOnSuccess() = finishOn(LegalWebViewActivity.RESULT_SUCCESS)

    private fun closeOnAbort() = finishOn(LegalWebViewActivity.RESULT_CANCELLED)

    private fun closeOnError() = finishOn(LegalWebViewActivity.RESULT_ERROR)

    private fun finishOn(result: Int) {
        // The WebView is unusable after destroy, so finishOn must be the last step of any close
        // path.
        contentWebView.destroy()
        activity?.apply {
            // For example, a cancel sets RESULT_OK with EXTRA_RESULT = 11.
            setResult(Activity.RESULT_OK, Intent().putExtra(LegalWebViewActivity.EXTRA_RESULT, result))
            finish()
        }
    }

    private fun onWebViewBack() {
        // After two in-page navigations, two back presses step through history, and the third
        // closes with RESULT_CANCELLED.
        if (contentWebView.canGoBack()) {
            contentWebView.goBack()
        } else {
            closeOnAbort()
        }
    }
}
