/*
 * View and Activity helpers for the recipe screens: a click listener that drops rapid repeat taps,
 * a right-to-left check, padding setters that read dimension resources, and a status bar icon tint
 * chosen from a background colour.
 */
package com.zensavo.cookeat.modrecipes.ui.extension

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsControllerCompat
import timber.log.Timber

/**
 * Runs [action] on click, but ignores clicks coming less than [throttleTimeInMs] after the last one.
 */
fun View.setOnClickListenerWithThrottle(throttleTimeInMs: Long = 1_000, action: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        // Kept per listener; starting at 0 lets the first click through.
        private var lastClickTime = 0L

        override fun onClick(view: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < throttleTimeInMs) {
                Timber.v("ClickListenerWithThrottle's action canceled on $view")
                return
            }
            action(view)
            // Taken after the action, so a slow action's run time does not count toward the gap.
            // With 1000 ms, a click 800 ms after the previous action finished is dropped.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

fun Context.isRtlMode(): Boolean = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

/**
 * The relative padding setters keep start and end correct in right-to-left layouts; only the named
 * side changes.
 */
fun View.setTopPadding(@DimenRes dimenResId: Int) =
    setPaddingRelative(paddingStart, resources.getDimensionPixelSize(dimenResId), paddingEnd, paddingBottom)

fun View.setBottomPadding(@DimenRes dimenResId: Int) =
    setPaddingRelative(paddingStart, paddingTop, paddingEnd, resources.getDimensionPixelSize(dimenResId))

/**
 * The same pixel value is applied to start and end.
 */
fun View.setHorizontalPadding(@DimenRes dimenResId: Int) =
    resources.getDimensionPixelSize(dimenResId).let { padding ->
        setPaddingRelative(padding, paddingTop, padding, paddingBottom)
    }

/**
 * Dark status bar icons over a light [backgroundColor], light icons over a dark one.
 */
fun Activity.setStatusBarTextColor(@ColorInt backgroundColor: Int) {
    // Mid grey #808080 has a luminance of about 0.22, so it gets light icons. White (1.0) gets
    // dark ones.
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
        ColorUtils.calculateLuminance(backgroundColor) > 0.5
}
