/*
 * Opens a given URL string in a Chrome Custom Tab using the default builder settings and the
 * caller's context.
 */
package com.zensavo.cookeat.content

import android.content.Context
import android.net.Uri

import androidx.browser.customtabs.CustomTabsIntent

object WebViewLauncher {
    fun startWithUrl(url: String, context: Context) {
        CustomTabsIntent.Builder()
            .build()
            .launchUrl(context, Uri.parse(url))
    }
}
