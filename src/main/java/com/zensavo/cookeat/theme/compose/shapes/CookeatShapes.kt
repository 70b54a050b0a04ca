/*
 * Sets the shapes each theme variant supplies; sealed, so implementers stay in this package.
 */
package com.zensavo.cookeat.theme.compose.shapes

import androidx.compose.ui.graphics.Shape

import com.zensavo.cookeat.ui.common.SvgShape

sealed interface CookeatShapes {
    val ratingStar: SvgShape
    val promotionTileBadgeCut: Shape
}
