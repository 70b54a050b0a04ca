package com.zensavo.modtooltips.model

import android.graphics.Point

/**
 * Class describing a shape for just one tooltip
 * @param overlayShape : overlay shape of a tooltip
 * @param overlayPosition : overlay position for a tooltip
 */
public data class TooltipOverlay(val overlayShape: TooltipOverlayShape, val overlayPosition: Point?)
