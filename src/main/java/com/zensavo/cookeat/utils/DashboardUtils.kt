package com.zensavo.cookeat.utils

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import com.zensavo.cookeat.R
import com.zensavo.modchartev2.CharteUtils
import java.util.concurrent.TimeUnit
import kotlin.jvm.JvmStatic

/**
 * Class that define methods for cooking dashboard
 */
object DashboardUtils {

    // Splits at every boundary between a digit and a non-digit
    private const val SPLIT_DIGIT_CHAR_REGEX = "(?<=\\D)(?=\\d)|(?<=\\d)(?=\\D)"

    /**
     * Formats a time millis value to h:mm or mm:ss format.
     *
     * @param timeMillis the time value in millis
     * @return the corresponding formatted time `h:mm` or `mm:ss`
     */
    @JvmStatic
    fun formatDashboardTime(context: Context, timeMillis: Long): CharSequence {
        // Example: 3,725,000 ms gives hours 1, minutes 62 - 60 = 2, seconds 3725 % 60 = 5.
        val hours = TimeUnit.MILLISECONDS.toHours(timeMillis)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeMillis) - TimeUnit.HOURS.toMinutes(hours)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(timeMillis) % 60

        val formattedTime = StringBuilder()
        // With one hour or more only h:mm is shown, so the seconds are dropped. 125,000 ms shows
        // minutes 2 and seconds 5.
        if (hours > 0) {
            formattedTime.append(context.getString(R.string.common_dashboardcontainer_unit_hour_minute, hours, minutes))
        } else {
            formattedTime.append(context.getString(R.string.common_dashboardcontainer_unit_minute_second, minutes, seconds))
        }

        return applyDashboardDigitDisplayStyle(context, formattedTime.toString())
    }

    /**
     * Formats a temperature to a design suited technical `°C` format.
     *
     * @param temperatureCelcius the temperature in Celsius
     * @return the corresponding formatted temperature
     */
    @JvmStatic
    fun formatDashboardTemperature(context: Context, temperatureCelcius: Int): CharSequence {
        return applyDashboardDigitDisplayStyle(
                context,
                context.getString(R.string.common_x_celcius_symbol, temperatureCelcius)
        )
    }

    private fun applyDashboardDigitDisplayStyle(context: Context, time: String): CharSequence {
        val spannableStringBuilder = SpannableStringBuilder()

        // The splits are zero-width, so no characters are lost. For example "12:05" becomes "12",
        // ":", "05".
        val splitTimeParts = time.split(SPLIT_DIGIT_CHAR_REGEX.toRegex())
        // Keeps everything up to the last non-empty part. For an empty input indexOfLast returns
        // -1, so nothing is appended.
        val timeParts = splitTimeParts.take(splitTimeParts.indexOfLast { it.isNotEmpty() } + 1)
        timeParts.forEach { part ->
            val spannableString = SpannableString(part)
            val length = part.length
            // Digit runs get the large title style. Every other run, such as units or separators,
            // gets the footnote style in the light content color.
            if (TextUtils.isDigitsOnly(part)) {
                spannableString.setSpan(TextAppearanceSpan(context,
                    com.zensavo.modchartev2.R.style.GS_Widget_Text_Title2), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                spannableString.setSpan(TextAppearanceSpan(context, com.zensavo.modchartev2.R.style.GS_Widget_Text_Footnote), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(ForegroundColorSpan(
                    CharteUtils.getColor(context, com.zensavo.modchartev2.R.attr.gs_content_color_light)),
                    0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            spannableStringBuilder.append(spannableString)
        }

        return spannableStringBuilder
    }
}
