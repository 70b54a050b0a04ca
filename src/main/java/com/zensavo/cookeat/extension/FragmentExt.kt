package com.zensavo.cookeat.extension

import android.content.res.Resources
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import kotlin.ranges.coerceIn

/**
 * requireActivity throws when the fragment is not attached to an activity.
 */
fun Fragment.toast(textResource: Int) {
    requireActivity().toast(textResource)
}

fun Fragment.toast(text: CharSequence) {
    requireActivity().toast(text)
}

fun Fragment.longToast(textResource: Int) {
    requireActivity().longToast(textResource)
}

fun Fragment.longToast(text: CharSequence) {
    requireActivity().longToast(text)
}

/**
 * Set a percent (0 -> 100) for the dialog's height and width according to the device's screen.
 *
 * @param percentageHeight
 * @param percentageWidth
 */
fun DialogFragment.setDialogHeightAndWidth(percentageHeight: Int, percentageWidth: Int) {
    // Out-of-range values are clamped, e.g. 150 becomes full size and -10 becomes 0.
    val heightPercentage = (percentageHeight / 100f).coerceIn(0f, 1f)
    val widthPercentage = (percentageWidth / 100f).coerceIn(0f, 1f)
    // Uses the system display metrics, e.g. 50% of 1920 px gives 960 px.
    val (height, width) = Resources.getSystem().displayMetrics.run {
        (heightPixels * heightPercentage).toInt() to (widthPixels * widthPercentage).toInt()
    }
    // Does nothing while the dialog or its window is null.
    dialog?.window?.setLayout(width, height)
}

/**
 * Set the dialog's size to full screen.
 */
fun DialogFragment.setDialogFullSize() {
    this.setDialogHeightAndWidth(100, 100)
}

/**
 * Set a percent (0 -> 100) for the dialog's height according to the device's screen.
 *
 * @param percentageHeight
 */
fun DialogFragment.setDialogHeight(percentageHeight: Int) {
    val heightPercentage = (percentageHeight / 100f).coerceIn(0f, 1f)
    val height = (Resources.getSystem().displayMetrics.heightPixels * heightPercentage).toInt()
    // Keeps the window's current width and changes only the height.
    dialog?.window?.let { it.setLayout(it.attributes.width, height) }
}

/**
 * Set a percent (0 -> 100) for the dialog's width according to the device's screen.
 *
 * @param percentageWidth
 */
fun DialogFragment.setDialogWidth(percentageWidth: Int) {
    val widthPercentage = (percentageWidth / 100f).coerceIn(0f, 1f)
    val width = (Resources.getSystem().displayMetrics.widthPixels * widthPercentage).toInt()
    // Keeps the window's current height and changes only the width.
    dialog?.window?.let { it.setLayout(width, it.attributes.height) }
}
