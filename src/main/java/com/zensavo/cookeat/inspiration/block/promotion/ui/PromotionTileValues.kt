/*
 * Holds the badge visibility and spacing for a promotion tile. The companion `invoke` builds the
 * values from whether a badge is shown.
 */
package com.zensavo.cookeat.inspiration.block.promotion.ui

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * Values used to display promotion tile.
 */
@Immutable
internal data class PromotionTileValues(
    val badgeAlpha: Float,
    val paddingBadgeTop: Dp,
    val paddingBadgeBottom: Dp,
    val paddingTextBottom: Dp,
) {

    companion object {

        /**
         * Both cases total 44 dp of vertical padding: 16 + 12 + 16 with a badge, and 8 + 0 + 36
         * without one.
         */
        operator fun invoke(showBadge: Boolean): PromotionTileValues = when (showBadge) {
            true -> {
                val paddingTop = Dp(16f)
                PromotionTileValues(
                    badgeAlpha = 1f,
                    paddingBadgeTop = paddingTop,
                    paddingBadgeBottom = Dp(12f),
                    paddingTextBottom = paddingTop,
                )
            }

            // Alpha 0 makes the badge fully transparent instead of removing it, and the larger
            // bottom padding moves the text.
            false -> PromotionTileValues(
                badgeAlpha = 0f,
                paddingBadgeTop = Dp(8f),
                paddingBadgeBottom = Dp(0f),
                paddingTextBottom = Dp(36f),
            )
        }

    }

}
