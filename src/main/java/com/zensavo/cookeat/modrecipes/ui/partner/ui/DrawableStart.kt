package com.zensavo.cookeat.modrecipes.ui.partner.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView
import com.zensavo.cookeat.modrecipes.ui.extension.isRtlMode

/**
 * Shows [drawable] before the text of [textView]: on its left, or on its right in a right-to-left
 * layout.
 */
internal fun setDrawableStart(textView: TextView, context: Context, drawable: Drawable?) {
    if (context.isRtlMode()) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    } else {
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }
}
