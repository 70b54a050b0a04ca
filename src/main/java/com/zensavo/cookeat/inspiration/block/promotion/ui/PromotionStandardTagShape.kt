/*
 * Builds a tag outline that joins a plain rectangle with an SVG cut shape on its trailing edge.
 * `createOutline` picks the cut shape for the layout direction and derives the cut's drawn width
 * from its scale. It then passes that width to `createCombinedPath`, which places both paths and
 * unions them.
 */
package com.zensavo.cookeat.inspiration.block.promotion.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Shape for promotion standard tag.
 */
internal data object PromotionStandardTagShape : Shape {

    override fun createOutline(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
    ): Outline {
        // The cut sits on the trailing side, so right-to-left layouts use a separate cut shape,
        // not a mirror of the left-to-right one.
        val tagCutSvgShape = when (layoutDirection) {
            LayoutDirection.Ltr -> LtrStandardTagCutShape
            LayoutDirection.Rtl -> RtlStandardTagCutShape
        }
        // The cut's width in pixels is its view box width times the horizontal scale computed for
        // the full tag size. The rectangle takes the remaining width.
        val scaleFactor = tagCutSvgShape.scale.computeScaleFactor(tagCutSvgShape.viewBox, size)
        val cutWidth = tagCutSvgShape.viewBox.width * scaleFactor.scaleX
        return Outline.Generic(
            path = createCombinedPath(
                size = size,
                layoutDirection = layoutDirection,
                density = density,
                cutShape = tagCutSvgShape,
                cutWidth = cutWidth,
            ),
        )
    }

    /**
     * Expects `cutShape` to return a generic outline, because only its path is taken and offset.
     */
    private fun createCombinedPath(
        size: Size,
        layoutDirection: LayoutDirection,
        density: Density,
        cutShape: Shape,
        cutWidth: Float,
    ): Path {
        // Example with width 100 and cutWidth 8: in LTR the rectangle spans 0 to 92 and the cut
        // starts at 92. In RTL the cut spans 0 to 8 and the rectangle spans 8 to 100.
        val (pathRectOffset, cutPathOffset) = when (layoutDirection) {
            LayoutDirection.Ltr -> Offset.Zero to Offset(x = size.width - cutWidth, y = 0f)
            LayoutDirection.Rtl -> Offset(x = cutWidth, y = 0f) to Offset.Zero
        }
        val pathRect = Path().apply {
            addRect(
                rect = Rect(
                    offset = pathRectOffset,
                    size = size.copy(width = size.width - cutWidth),
                ),
            )
        }
        // The cut is laid out at the full tag height but only `cutWidth` wide, so it matches the
        // rectangle's height.
        val pathCut = Path().apply {
            addPath(
                path = (cutShape.createOutline(
                    size = size.copy(width = cutWidth),
                    layoutDirection = layoutDirection,
                    density = density,
                ) as Outline.Generic).path,
                offset = cutPathOffset,
            )
        }

        // Union merges the touching rectangle and cut into one outline.
        return Path.combine(operation = PathOperation.Union, path1 = pathRect, path2 = pathCut)
    }

}
