package com.zensavo.modpairingiotcore.extension

import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Shows [drawableResId] at the right of the text, tinted with the colour of the theme attribute
 * [colorAttr].
 */
fun TextView.setRightTintedDrawable(@DrawableRes drawableResId: Int, @AttrRes colorAttr: Int) {
    val drawable = ContextCompat.getDrawable(context, drawableResId)?.mutate()?.let { DrawableCompat.wrap(it) }
    val typedValue = TypedValue()
    if (drawable != null && context.theme.resolveAttribute(colorAttr, typedValue, true)) {
        DrawableCompat.setTint(drawable, typedValue.data)
    }
    setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
}
