/*
 * Pairs a balloon and its alignment with the overlay hole it uses.
 */
package com.zensavo.modtooltips.model

data class BalloonWithOverlay(val gsBalloon:GSBalloon, val overlay:TooltipOverlay)
