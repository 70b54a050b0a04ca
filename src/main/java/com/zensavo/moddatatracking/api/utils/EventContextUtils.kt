/*
 * Supplies event context values: a localized device-type label picked by the tablet check, and
 * timestamps formatted with a fixed US-locale pattern.
 */
package com.zensavo.moddatatracking.api.utils

import android.content.Context
import com.zensavo.moddatatracking.api.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Internal use as events context generator.
 */
internal object EventContextUtils {

    const val USER_ID_FOR_ANONYMOUS = ""
    const val RCU_ID_FOR_ANONYMOUS = ""
    private const val TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZ"
    private const val GMT = "GMT"

    /**
     * Return the device type label (tablet or mobile)
     */
    @JvmStatic
    fun getDeviceType(context: Context): String {
        return context.getString(if (DevicesUtils.isTablet(context)) R.string.device_type_tablet else R.string.device_type_mobile)
    }

    @JvmStatic
    fun getFormattedDate(date: Date): String {
        var formattedDate = SimpleDateFormat(TIME_PATTERN, Locale.US).format(date)
        // The four-letter zone field can render the offset with a GMT prefix, and removing it
        // leaves only the signed offset after the milliseconds.
        formattedDate = formattedDate.replace(GMT, "")
        return formattedDate
    }
}
