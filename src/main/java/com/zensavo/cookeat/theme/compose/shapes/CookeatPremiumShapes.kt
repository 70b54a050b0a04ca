/*
 * Supplies the premium CookeatShapes set as a singleton object, exposing the same two properties
 * as the non-premium object with different geometry.
 */
package com.zensavo.cookeat.theme.compose.shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.zensavo.cookeat.ui.common.SvgShape

internal data object CookeatPremiumShapes : CookeatShapes {
    /**
     * Only the end-side corners are rounded by 6 dp, and the start corners stay square; in
     * right-to-left layouts the rounding moves to the left edge.
     */
    override val promotionTileBadgeCut: Shape = RoundedCornerShape(
        topEnd = 6.dp,
        bottomEnd = 6.dp
    )
    /**
     * Uses the same 24 by 24 viewport and Fit scaling as the non-premium star, so either path
     * scales the same way into a given size.
     */
    override val ratingStar = SvgShape(
        data = "M11.999 4.25803L14.1921 8.69808L14.425 9.16948L14.9453 9.24488L19.849 9.95545L16.3019 13.4094L15.9248 13.7765L16.0139 14.2952L16.852 19.1733L12.4638 16.8698L11.9989 16.6258L11.5341 16.8699L7.14809 19.1729L7.98606 14.2952L8.07516 13.7765L7.69814 13.4094L4.15093 9.95537L9.05272 9.24488L9.57303 9.16946L9.80586 8.69808L11.999 4.25803Z",
        viewPortSize = Size(24f, 24f),
        contentScale = ContentScale.Fit
    )
}
