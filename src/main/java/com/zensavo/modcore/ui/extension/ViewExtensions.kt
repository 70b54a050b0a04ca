package com.zensavo.modcore.ui.extension

import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Inflates [layoutRes] with the layout parameters of this parent, without adding it to the parent.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

/**
 * Ignores the clicks happening within [throttleTimeInMs] of the end of the last handled click.
 */
fun View.setOnClickListenerWithThrottle(throttleTimeInMs: Long = 1_000, action: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime = 0L

        override fun onClick(view: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < throttleTimeInMs) {
                return
            }
            action(view)
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}
