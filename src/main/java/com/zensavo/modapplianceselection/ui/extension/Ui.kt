package com.zensavo.modapplianceselection.ui.extension

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.zensavo.modchartev2.CharteUtils

import timber.log.Timber

/**
 * Take drawable id thanks to [drawableResId] and color id thanks to [attrColorResId]
 * Put drawable at the end of a TextView
 */
fun TextView.setEndTintedDrawable(
    @DrawableRes drawableResId: Int,
    @AttrRes attrColorResId: Int
) {
    context?.let {
        val drawable = CharteUtils.getTintedDrawable(it, drawableResId, attrColorResId)
        // In right-to-left layouts the end side is the left, so the drawable goes in the first
        // (left) slot; otherwise it goes in the third (right) slot.
        if (context.isRtlMode()) {
            this.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        } else {
            this.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
        }
    }
}

/**
 * A click listener will be putted on your view and your action will be performed (to avoid inner
 * throttleTime)
 *
 * @param throttleTimeInMs the theorical time spend between two clicks (in ms) or 1s
 * by default
 * @param action the action to perform on view at click
 */
fun View.setOnClickListenerWithThrottle(
    throttleTimeInMs: Long = 1000,
    action: (View) -> Unit
) {
    this.setOnClickListener(
        object : View.OnClickListener {
            // Each call creates its own listener, so the throttle state belongs to this view and
            // starts over whenever the listener is set again.
            private var lastClickTime: Long = 0

            override fun onClick(view: View) {
                // lastClickTime starts at 0, so the first click passes once the device has been up
                // longer than the throttle time.
                if (SystemClock.elapsedRealtime() - lastClickTime < throttleTimeInMs) {
                    Timber.v(
                        "ClickListenerWithThrottle's action canceled, cause : " +
                                "you set à throttleTime of $throttleTimeInMs" + "ms on $view"
                    )
                    return
                }
                action(view)
                // The time is taken after the action runs, so the window counts from when the
                // action ends. With 1000 ms and an action ending at 5000, a click at 5800 is
                // dropped and one at 6000 runs.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        }
    )
}

fun View.isPointInsideView(x: Float, y: Float): Boolean {
    val location = IntArray(2)
    this.getLocationOnScreen(location)
    val viewX = location[0]
    val viewY = location[1]

    // point is inside view bounds
    return if (x > viewX && x < viewX + this.width &&
        y > viewY && y < viewY + this.height
    ) {
        true
    } else {
        false
    }
}

/**
 * This function allow to add a click action to the view and expose it for accessibility.
 *
 * @param description to set
 */
fun View.setActionClickAccessibilityDescription(description: String) {
    ViewCompat.setAccessibilityDelegate(
        this,
        object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(
                v: View,
                info: AccessibilityNodeInfoCompat
            ) {
                super.onInitializeAccessibilityNodeInfo(v, info)
                // This only labels the click action for accessibility services. It does not attach
                // a click listener.
                info.addAction(
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.ACTION_CLICK,
                        description
                    )
                )
            }
        }
    )
}

fun View.applyVerticalWindowInsetsAsPadding() {
    // Each time insets are dispatched, the top and bottom padding are replaced by the inset
    // values. Start and end padding are kept.
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        this.setPadding(
            this.paddingStart,
            insets.systemWindowInsetTop,
            this.paddingEnd,
            insets.systemWindowInsetBottom
        )
        // Returning the insets unchanged lets child views still receive them.
        insets
    }
}

fun EditText.setOnEndDrawableClickListener(onEndDrawableClicked: () -> Unit) {
    this.setOnTouchListener { _, event ->
        var hasConsumed = false
        // check your compound index
        val compoundDrawableIndex = if (context.isRtlMode()) 0 else 2
        if (event.action == MotionEvent.ACTION_UP) {
            compoundDrawables.getOrNull(compoundDrawableIndex)?.let { drawable ->
                val isClickedOnIcon =
                    if (context.isRtlMode()) event.x <= drawable.bounds.width()
                    else event.x >= width - drawable.bounds.width()
                if (isClickedOnIcon) {
                    onEndDrawableClicked.invoke()
                    hasConsumed = true
                }
            }
        }

        // Other events return false, so the EditText keeps its normal touch handling. A release on
        // the icon returns true.
        return@setOnTouchListener hasConsumed
    }
}

fun EditText.resetOnRightDrawableClickListener() {
    // This removes any touch listener on the field, not only one set by
    // setOnEndDrawableClickListener.
    this.setOnTouchListener(null)
}
