/*
 * Scales by screen density and truncates: 3 dp at density 1.5 gives 4.5, so 4.
 */
package com.zensavo.mod.content.util

import android.content.Context
import android.util.TypedValue

object NumberUtil {
    @JvmStatic
    fun convertDpToPixel(dp: Int, context: Context): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
}
