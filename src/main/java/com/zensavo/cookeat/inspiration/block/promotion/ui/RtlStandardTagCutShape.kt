package com.zensavo.cookeat.inspiration.block.promotion.ui

import androidx.compose.ui.geometry.Size
import com.zensavo.cookeat.ui.common.SvgShape

/**
 * Shape of the standard promotion tag cut in case of RTL layout.
 */
internal data object RtlStandardTagCutShape : SvgShape(
    svgPath = "M0.910542 20H7.99609V0L0.910542 0C0.170549 0 -0.258906 0.887389 0.171875 1.52469L5.61128 9.43804C5.83791 9.77339 5.83791 10.2253 5.61128 10.5613L0.171875 18.4746C-0.258906 19.1119 0.170549 20 0.910542 20Z",
    size = Size(8f, 20f),
)
