/*
 * Defines a tag-cut outline as an SVG path with an 8 by 20 reference size, passed to SvgShape as
 * one shared data object.
 */
package com.zensavo.cookeat.inspiration.block.promotion.ui

import androidx.compose.ui.geometry.Size
import com.zensavo.cookeat.ui.common.SvgShape

data object LtrStandardTagCutShape : SvgShape(
    svgPath = "M7.08555 20H0V0L7.08555 0C7.82554 0 8.255 0.887389 7.82422 1.52469L2.38481 9.43804C2.15819 9.77339 2.15819 10.2253 2.38481 10.5613L7.82422 18.4746C8.255 19.1119 7.82554 20 7.08555 20Z",
    size = Size(8f, 20f),
)
