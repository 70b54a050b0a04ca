package com.zensavo.cookeat.pack.ui.purchased.painter

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * This class merely act like a canvas: it draws its content with the [Painter] set on it.
 */
class CustomPainter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    var painter: Painter? = null

    init {
        // The view has not been laid out yet, so width and height are 0 and the layout params
        // start at 0 by 0.
        layoutParams = ViewGroup.LayoutParams(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // When no painter is set, only the default View drawing happens. Assigning a painter does
        // not itself trigger a redraw.
        painter?.paint(canvas)
    }
}
