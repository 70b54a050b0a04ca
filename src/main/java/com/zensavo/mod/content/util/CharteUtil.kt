package com.zensavo.mod.content.util

import android.content.Context
import android.util.TypedValue

object CharteUtil {
    /**
     * The resource that the theme gives to the attribute, or 0.
     */
    @JvmStatic
    fun getResourceId(context: Context, attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return value.resourceId
    }
}
