package com.zensavo.modimageloader

import android.content.Context
import android.content.res.Resources
import kotlin.math.max
import kotlin.math.roundToInt

object ImageLoaderUtils {
    /**
     * Pixels for [dp] density-independent pixels on this device.
     */
    @JvmStatic
    fun dpToPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

    @JvmStatic
    fun dpToPx(dp: Int): Int = dpToPx(dp.toFloat())

    @JvmStatic
    fun getDeviceWidthPx(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * The longer side of the screen, so a full-width image fits in landscape too.
     */
    @JvmStatic
    fun getDeviceHeightPxInLargeFormat(context: Context): Int =
        context.resources.displayMetrics.let { max(it.widthPixels, it.heightPixels) }
}
