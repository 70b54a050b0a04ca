package com.zensavo.modcore.ui.extension

import android.content.res.Resources

/**
 * Extension function: Returns the size in pixels according to the given density pixel.
 */
fun Int.dpToPx() = this * Resources.getSystem().displayMetrics.density

/**
 * Extension function: Returns the size in pixels according to the given scaled pixel.
 */
fun Int.spToPx() = this * Resources.getSystem().displayMetrics.scaledDensity
