/*
 * Draws one step bar as a full-width background track with a filled portion on top; using half the
 * height as the corner radius gives rounded ends.
 */
package com.zensavo.modpairingiotcore.ui.widget.model

import android.graphics.Canvas
import android.graphics.Paint

internal data class PairingStepIndicator(
    private val x: Float,
    private val y: Float,
    var width: Float,
    private val height: Float
) {
    fun draw(maxWidth: Float, foregroundPaint: Paint, backgroundPaint: Paint, canvas: Canvas) {
        canvas.drawRoundRect(
            x, y, x + maxWidth, y + height, height / 2,
            height / 2, backgroundPaint
        )
        // The fill is drawn second so that it covers the track.
        canvas.drawRoundRect(
            x, y, x + width, y + height, height / 2,
            height / 2, foregroundPaint
        )
    }
}
