/*
 * Adds the jpeg, fit, w and h query parameters to a URL string, each only when its argument is
 * set. A parameter already in the input URL has its value replaced rather than a second copy
 * appended. Every step passes the builder on, so the final string carries all of the changes.
 */
package com.zensavo.modimageloader.extension

import android.net.Uri

import com.zensavo.modimageloader.bean.Fit

@JvmOverloads
internal fun String.appendUrlParameters(
        jpegFormat: Boolean,
        fitValue: Fit? = null,
        widthValue: Int? = null,
        heightValue: Int? = null
): String {
    val uri = Uri.parse(this)
    var uriBuilder = uri.buildUpon()
    if (jpegFormat) {
        uriBuilder = uriBuilder.addOrReplaceQueryParam(uri, "jpeg", "true")
    }

    fitValue?.let {
        uriBuilder = uriBuilder.addOrReplaceQueryParam(uri, "fit", it.name)
    }
    widthValue?.let {
        uriBuilder = uriBuilder.addOrReplaceQueryParam(uri, "w", it.toString())
    }
    heightValue?.let {
        uriBuilder = uriBuilder.addOrReplaceQueryParam(uri, "h", it.toString())
    }
    return uriBuilder.build().toString()
}

/**
 * Presence is checked on the parsed input URL, not on the builder, so only keys already in the
 * original string take the replace path.
 */
private fun Uri.Builder.addOrReplaceQueryParam(uri: Uri, key: String, newValue: String): Uri.Builder {
    return if (uri.getQueryParameter(key) == null) {
        this.appendQueryParameter(key, newValue)
    } else {
        // Rebuild from the current builder so parameters appended earlier are kept
        replaceUriParameter(this.build(), key, newValue)
    }
}

private fun replaceUriParameter(uri: Uri, key: String, newValue: String): Uri.Builder {
    val params = uri.queryParameterNames
    val newUri = uri.buildUpon().clearQuery()
    for (param in params) {
        // Each name is written back once with its first value, so repeated keys collapse; for
        // example "img?w=10&x=1" with key w and value 20 becomes "img?w=20&x=1".
        newUri.appendQueryParameter(param, if (param == key) newValue else uri.getQueryParameter(param))
    }
    return newUri
}
