/*
 * Small static helpers for bold labels, dp conversion, durations and tablet detection; the private
 * constructor stops instantiation.
 */
package com.zensavo.cookeat.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.TypedValue;

import androidx.annotation.StringRes;

import com.zensavo.cookeat.R;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class Utils {

    private Utils() {
    }

    /**
     * "Label value" with the value in bold, e.g. "Mode Oven".
     */
    public static CharSequence createLabelAndBoldValue(Context context, @StringRes int labelResId, String value) {
        // The space is appended before start is taken, so only the value is bold: "Mode" with
        // "Oven" bolds characters 5 to 9.
        SpannableStringBuilder builder = new SpannableStringBuilder(context.getString(labelResId)).append(' ');
        int start = builder.length();
        builder.append(value);
        // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge of the value out of the
        // bold span.
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static int dpToPx(float dp) {
        // Uses the system display metrics rather than a context's, rounded to the nearest pixel:
        // 10 dp at density 2.0 gives 20 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }

    /**
     * A duration as minutes and seconds ("05:07"), with the hours in front from one hour ("1:05:07").
     */
    public static String formatDuration(long durationInMs) {
        long hours = TimeUnit.MILLISECONDS.toHours(durationInMs);
        // Minutes and seconds take the remainder of 60 so that they wrap under the hour. For
        // example, 3,907,000 ms gives 1 h, 65 % 60 = 5 min and 3907 % 60 = 7 s, shown as
        // "1:05:07". Hours never wrap, so 25 hours show as "25:…".
        long minutes = TimeUnit.MILLISECONDS.toMinutes(durationInMs) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(durationInMs) % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }

    public static boolean isTablet(Context context) {
        // The answer comes from the resources chosen for the current configuration.
        return context.getResources().getBoolean(R.bool.is_tablet);
    }
}
