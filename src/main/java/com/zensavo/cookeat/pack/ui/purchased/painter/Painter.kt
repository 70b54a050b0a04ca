package com.zensavo.cookeat.pack.ui.purchased.painter

import android.graphics.Canvas

/**
 * Draws the content of a [CustomPainter].
 */
interface Painter {
    fun paint(canvas: Canvas)
}
