/*
 * Hosts a web page in a WebView whose loading, URL routing and user agent come from a presenter,
 * and shows a collapsible on-screen log of the page's JavaScript console output. onCreateView
 * binds the views and then clears all cookies. Only inside that callback does it configure the
 * WebView and start the presenter, so the presenter's calls back into loadWebView and
 * setLoaderVisibility find the WebView clients already installed. Subclasses answer every
 * intercepted resource request through handleUrl. Load and connectivity errors open a dialog that
 * closes the host activity when confirmed.
 */
package com.zensavo.moduser.ui.base

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.webkit.ConsoleMessage
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView

import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modeventcollector.ui.GSTrackablePageLoadFragment
import com.zensavo.moduser.ui.R
import com.zensavo.moduser.ui.view.rcu.widget.ErrorDialogFragment

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import org.koin.android.ext.android.getKoinScope

import timber.log.Timber

@Suppress("RemoveExplicitTypeArguments")
abstract class AbsRcuFragment : GSTrackablePageLoadFragment(), RcuContract.View {

    /**
     * Resolved from the Koin scope on every call rather than cached in a field.
     */
    override fun getEventCollector(): GSEventCollector = getKoinScope().get<GSEventCollector>()

    /**
     * Assigned from outside; it must be set before the cookie callback in onCreateView runs
     * presenter.start, and before onStop.
     */
    override lateinit var presenter: RcuContract.Presenter<RcuContract.View>

    private lateinit var progressBar: ProgressBar

    private lateinit var webView: WebView

    private lateinit var console: TextView

    /**
     * Requires both attached and visible, so an attached but hidden fragment reports false and
     * displayErrorPopup shows nothing.
     */
    override fun isActive() = isAdded && isVisible

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_rcu, container, false)
        // Needed so onOptionsItemSelected receives the console toggle item.
        setHasOptionsMenu(true)

        progressBar = view.requireViewById(R.id.pb_loader)
        webView = view.requireViewById(R.id.wv_content)
        console = view.requireViewById(R.id.tv_log_console)
        console.movementMethod = ScrollingMovementMethod()
        // A long press shares the whole console text through an app chooser.
        console.setOnLongClickListener { setConsoleLongClickListener() }

        val cookieManager = CookieManager.getInstance()
        // Cookie removal is asynchronous: the view is returned first, and WebView setup plus
        // presenter.start run later in the callback, so the first page load carries no cookies
        // from earlier sessions.
        cookieManager.removeAllCookies {
            initializeWebView()
            presenter.start()
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        webView.onResume()
        // pauseTimers in onPause is process-wide for all WebViews, so resumeTimers here is needed
        // to restart JavaScript timers.
        webView.resumeTimers()
    }

    override fun onPause() {
        super.onPause()
        webView.onPause()
        webView.pauseTimers()
    }

    override fun onStop() {
        super.onStop()
        presenter.stop()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_log_console) {
            // 250 dp converted to pixels, e.g. density 2.0 gives 500 px; hiding slides the console
            // from 0 down to that offset and showing slides it back up, each over 500 ms.
            val targetSize = (ANIMATION_TRANSLATION * resources.displayMetrics.density)
            if (console.visibility == View.VISIBLE) {
                val anim = TranslateAnimation(0f, 0f, 0f, targetSize)
                anim.duration = ANIMATION_DURATION.toLong()
                console.startAnimation(anim)
                console.visibility = View.GONE
            } else {
                val anim = TranslateAnimation(0f, 0f, targetSize, 0f)
                anim.duration = ANIMATION_DURATION.toLong()
                console.startAnimation(anim)
                console.visibility = View.VISIBLE
            }
        }
        // Always defers to super, so the toggle item is not reported as consumed here.
        return super.onOptionsItemSelected(item)
    }

    override fun setLoaderVisibility(isVisible: Boolean) {
        progressBar.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun loadWebView(url: String, headers: Map<String, String>) {
        webView.loadUrl(url, headers)
    }

    override fun displayNoConnectionError() {
        activity?.run {
            val message = getString(R.string.user_network_no_connection_alert_message)
            val title = getString(R.string.user_network_no_connection_alert_title)
            displayErrorPopup(message, title)
        }
    }

    override fun finishWithResult(resultCode: Int) {
        finish(resultCode)
    }

    protected abstract fun handleUrl(url: String): WebResourceResponse?

    /**
     * Finish the Rcu
     */
    protected fun finish(resultCode: Int) {
        // Does nothing once detached; the WebView is destroyed on the UI thread before the result
        // is set and the activity finishes.
        activity?.run {
            runOnUiThread { webView.destroy() }
            setResult(resultCode)
            finish()
        }
    }

    /**
     * Each JavaScript console message goes both to Timber and to the on-screen console with a
     * timestamp.
     */
    protected fun printJSLog(message: String) {
        Timber.d(message)
        addLineToConsole(message)
    }

    /**
     * Builds one explicit ACTION_SEND intent per activity that accepts plain text and shows them
     * in a single chooser; always returns true so the long press counts as handled.
     */
    private fun setConsoleLongClickListener(): Boolean {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, "Debug\n\n" + console.text)
        intent.type = TYPE_TEXT_PLAIN

        val intents = mutableListOf<Intent>()
        // A null context yields an empty list, and nothing is shared.
        val resInfo = context?.packageManager?.queryIntentActivities(intent, 0) ?: mutableListOf()
        if (resInfo.isNotEmpty()) {
            resInfo.forEach { resolve ->
                val packageName = resolve.activityInfo.packageName
                val targetShareIntent = Intent(Intent.ACTION_SEND)
                targetShareIntent.putExtra(Intent.EXTRA_TEXT, "Debug\n\n" + console.text)
                targetShareIntent.type = TYPE_TEXT_PLAIN
                targetShareIntent.component = ComponentName(packageName, resolve.activityInfo.name)
                targetShareIntent.setPackage(packageName)
                intents.add(targetShareIntent)
            }
            if (intents.isNotEmpty()) {
                // The first intent becomes the chooser's main target and the rest are extra
                // entries, e.g. three matching apps give one main intent plus two initial intents.
                val chooserIntent = Intent.createChooser(intents.removeAt(0), "Share log")
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toTypedArray())
                context?.startActivity(chooserIntent)
            } else {
                Timber.e("No Apps can perform log share")
            }
        }
        return true
    }

    private fun initializeWebView() {
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView.webViewClient = object : WebViewClient() {
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                if (isAdded) {
                    // The isAdded check guards getString, which needs an attached context; a null
                    // error is reported with code -1.
                    displayAndCollectError(
                            error?.errorCode ?: -1,
                            error?.description,
                            request?.url?.toString(),
                            getString(R.string.user_network_no_connection_alert_title)
                    )
                }
            }

            // Every resource request goes to the subclass; returning null lets the WebView fetch
            // the resource itself.
            override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? =
                    handleUrl(request.url.toString())

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // When the presenter accepts the URL, super returns false and the WebView
                // navigates; otherwise the link is opened by an external app and true stops the
                // WebView from loading it.
                return if (presenter.shouldOverrideUrl(request.url.toString())) {
                    super.shouldOverrideUrlLoading(view, request)
                } else {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, request.url))
                    } catch (e: ActivityNotFoundException) {
                        Timber.e(e, "No activity found to open link")
                    }
                    true
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Hides the loader when any page finishes, including after a failed load.
                setLoaderVisibility(false)
            }
        }

        webView.settings.javaScriptEnabled = true
        webView.settings.userAgentString = presenter.userAgent

        webView.webChromeClient = object : WebChromeClient() {
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                printJSLog(consoleMessage.message())
                // Returning true marks the message as handled by this client.
                return true
            }
        }
    }

    private fun displayAndCollectError(errorCode: Int, description: CharSequence?, failingUrl: String?, title: String) {
        // Optional parts are appended only when present, e.g. code 404 with no description and a
        // URL gives "Error code: 404" followed by a blank line and "Failing URL: " with that URL.
        val messageBuilder = StringBuilder("Error code: ")
                .append(errorCode)
                .append(if (description == null) "" else "\n\nDescription: $description")
                .append(if (failingUrl != null) "\n\nFailing URL: $failingUrl" else "")

        displayErrorPopup(messageBuilder.toString(), title)
    }

    private fun displayErrorPopup(errorMessage: String, title: String) {
        // If the fragment is not visible, do not show any popup
        if (!isActive()) return

        activity?.run {
            val button = getString(R.string.user_network_no_connection_alert_button)
            val fragment = ErrorDialogFragment.newInstance(title, errorMessage, button)
            fragment.setOnValidateListener(object : ErrorDialogFragment.OnValidateListener {
                override fun onValidate() {
                    // Confirming finishes the host activity directly, without setting a result
                    // code.
                    this@run.finish()
                }
            })
            fragment.show(childFragmentManager, TAG)
        }
    }

    private fun addLineToConsole(newLine: String) {
        // The timestamp uses a fixed French locale; the full console text is rebuilt on every
        // line, so each append costs more as the log grows.
        val timestamp = SimpleDateFormat("HH:mm:ss.SSS", Locale.FRANCE).format(Date())
        val text = console.text.toString() + '\n' + timestamp + " : " + newLine
        console.text = text
    }

    companion object {
        /**
         * Used as the tag of the error dialog in the child fragment manager.
         */
        private const val TAG = "AbsRcuFragment"
        private const val ANIMATION_TRANSLATION = 250
        private const val ANIMATION_DURATION = 500
        private const val TYPE_TEXT_PLAIN = "text/plain"
    }

}
