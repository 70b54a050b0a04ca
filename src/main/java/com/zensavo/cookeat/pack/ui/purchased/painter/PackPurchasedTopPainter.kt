package com.zensavo.cookeat.pack.ui.purchased.painter

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

/**
 * Fills the top of the canvas with [backgroundColor], its lower edge curving down like a banner.
 */
class PackPurchasedTopPainter(backgroundColor: Int) : Painter {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = backgroundColor
        style = Paint.Style.FILL
    }

    override fun paint(canvas: Canvas) {
        val width = canvas.width.toFloat()
        val height = canvas.height.toFloat()
        canvas.drawRect(0f, 0f, width, height / 2f, paint)
        canvas.drawOval(RectF(-width / 4f, 0f, width * 1.25f, height), paint)
    }
}
