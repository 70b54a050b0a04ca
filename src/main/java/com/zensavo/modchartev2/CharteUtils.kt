package com.zensavo.modchartev2

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Reads the values of the gs_* theme attributes of the current theme.
 */
object CharteUtils {
    /**
     * Resource id the theme attribute points to (a color, drawable or selector).
     */
    @JvmStatic
    fun getResourceId(context: Context, @AttrRes attrResId: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attrResId, typedValue, true)
        return if (typedValue.resourceId != 0) typedValue.resourceId else typedValue.data
    }

    @JvmStatic
    @ColorInt
    fun getColor(context: Context, @AttrRes attrResId: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(attrResId, typedValue, true)
        return if (typedValue.resourceId != 0) {
            context.getColor(typedValue.resourceId)
        } else {
            typedValue.data
        }
    }

    @JvmStatic
    @ColorInt
    fun getAccentColor(context: Context): Int = getColor(context, R.attr.gs_accent_color_main)

    /**
     * The drawable tinted with the color of the theme attribute, or null when the context or the drawable is missing.
     */
    @JvmStatic
    fun getTintedDrawable(context: Context?, @DrawableRes drawableResId: Int, @AttrRes attrColorResId: Int): Drawable? {
        context ?: return null
        val drawable = AppCompatResources.getDrawable(context, drawableResId) ?: return null
        return DrawableCompat.wrap(drawable.mutate()).also {
            DrawableCompat.setTint(it, getColor(context, attrColorResId))
        }
    }
}
