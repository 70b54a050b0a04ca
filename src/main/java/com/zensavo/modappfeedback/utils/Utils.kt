package com.zensavo.modappfeedback.utils

import android.content.Context
import com.zensavo.cookeat.R

object Utils {
    /**
     * True on tablet layouts (R.bool.is_tablet).
     */
    @JvmStatic
    fun isTablet(context: Context): Boolean = context.resources.getBoolean(R.bool.is_tablet)
}
