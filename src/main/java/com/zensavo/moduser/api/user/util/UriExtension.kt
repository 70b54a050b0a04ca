package com.zensavo.moduser.api.user.util

import android.net.Uri

/**
 * The query parameter [key] of this URI, or [defaultValue] when it is missing.
 */
fun Uri.getStringQueryParameter(key: String, defaultValue: String): String =
    getQueryParameter(key) ?: defaultValue
