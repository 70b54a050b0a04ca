package com.zensavo.cookeat.modrecipes.api.utils

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

object DateUtils {

    /**
     * RFC 3339 in UTC, e.g. "2024-05-01T08:30:00Z". A new format each call, as SimpleDateFormat
     * is not thread safe.
     */
    @JvmStatic
    fun getSimpleDateFormatRFC3339(): SimpleDateFormat =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
}
