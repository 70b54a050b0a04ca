/*
 * View helpers: a click listener that drops rapid repeat clicks, and bulk visibility toggling for
 * arrays of views.
 */
package com.zensavo.cookeat.utils.extensions

import android.os.SystemClock
import android.view.View
import androidx.annotation.UiThread
import timber.log.Timber

/**
 * By default, ignores clicks happening within [throttleTimeInMs] of the last handled click
 */
@UiThread
fun View.setOnClickListenerWithThrottle(throttleTimeInMs: Long = 1_000, action: (View) -> Unit) {

    setOnClickListener(object : View.OnClickListener {
        // Each listener keeps its own timestamp. Because it starts at 0, the first click is
        // compared against time since boot.
        private var lastClickTime = 0L
        override fun onClick(view: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < throttleTimeInMs) {
                Timber.v("ClickListenerWithThrottle's action canceled, cause : you set à throttleTime of ${throttleTimeInMs}ms on $view")
                return
            }
            action(view)
            // The timestamp is taken after action finishes. With 1000 ms, a click 400 ms after a
            // slow action returns is still dropped.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

fun Array<View>.isGone(isGone: Boolean = true) {
    // false sets VISIBLE, never INVISIBLE.
    forEach { view -> view.visibility = if (isGone) View.GONE else View.VISIBLE }
}
