/*
 * Sealed set of overlay shapes sharing an optional padding; a circle defaults to a 50 dp radius,
 * and a rounded rectangle to 8 dp on both corner axes.
 */
package com.zensavo.modtooltips.model

public sealed class TooltipOverlayShape(open val overlayPadding: Float?) {
    public data class Circle(
        override val overlayPadding: Float? = null,
        val radius: Float = OVERLAY_CIRCLE_RADIUS_DEFAULT
    ) : TooltipOverlayShape(overlayPadding)

    public data class RoundedRectangle(
        override val overlayPadding: Float? = null,
        val radiusX: Float = OVERLAY_CORNER_RADIUS_DEFAULT,
        val radiusY: Float = OVERLAY_CORNER_RADIUS_DEFAULT
    ) : TooltipOverlayShape(overlayPadding)
}
