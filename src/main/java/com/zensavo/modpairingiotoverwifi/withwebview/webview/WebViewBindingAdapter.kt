/*
 * Lets data-binding layouts assign a WebViewClient to a WebView through the app:webViewClient
 * attribute.
 */
package com.zensavo.modpairingiotoverwifi.withwebview.webview

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.BindingAdapter

@BindingAdapter("app:webViewClient")
fun setWebViewClient(webView: WebView, client: WebViewClient) {
    webView.webViewClient = client
}
