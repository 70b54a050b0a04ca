/*
 * Supplies the non-premium CookeatShapes set as a singleton object: the rating star is drawn from
 * SVG path data, and the badge cut reuses a shared promotion tag shape.
 */
package com.zensavo.cookeat.theme.compose.shapes

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale

import com.zensavo.cookeat.inspiration.block.promotion.ui.PromotionStandardTagShape
import com.zensavo.cookeat.ui.common.SvgShape

internal data object CookeatNonPremiumShapes : CookeatShapes {
    /**
     * Path coordinates use a 24 by 24 viewport, and Fit scales them uniformly so the whole path
     * stays inside the drawn bounds without distortion.
     */
    override val ratingStar = SvgShape(
        data = "M8.6915 7.88928L11.4417 2.34872C11.6725 1.88376 12.3275 1.88376 12.5583 2.34872L15.3085 7.88928L21.4626 8.7788C21.9789 8.85342 22.1832 9.49814 21.8063 9.86339L17.3602 14.1727L18.4095 20.2563C18.4985 20.772 17.9665 21.1682 17.5074 20.9281L12 18.0493L6.49262 20.9281C6.03346 21.1682 5.50154 20.772 5.59049 20.2563L6.63976 14.1727L2.19367 9.86339C1.81682 9.49814 2.02114 8.85342 2.53739 8.7788L8.6915 7.88928Z",
        viewPortSize = Size(24f, 24f),
        contentScale = ContentScale.Fit
    )
    /**
     * Points at the existing PromotionStandardTagShape object rather than building a new shape
     * here.
     */
    override val promotionTileBadgeCut: Shape = PromotionStandardTagShape
}
