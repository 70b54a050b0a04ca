/*
 * Couples a Balloon with the side of the anchor it aligns to.
 */
package com.zensavo.modtooltips.model

import com.skydoves.balloon.Balloon

data class GSBalloon(val balloon: Balloon, val alignment: TooltipAlignment)
