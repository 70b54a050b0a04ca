package com.zensavo.modchartev2

import android.content.Context

object Utils {
    /**
     * True on tablet layouts (R.bool.is_tablet).
     */
    @JvmStatic
    fun isTablet(context: Context): Boolean = context.resources.getBoolean(R.bool.is_tablet)
}
