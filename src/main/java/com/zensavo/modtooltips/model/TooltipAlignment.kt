package com.zensavo.modtooltips.model

/**
 * Represents the possible location of the Tooltip Anchor. The Tooltip arrow
 * will be displayed accordingly.
 */
sealed class TooltipAlignment {
    /**
     * Display the tooltip above the anchor.
     */
    data object Top : TooltipAlignment()

    /**
     * Display the tooltip under the anchor.
     */
    data object Bottom : TooltipAlignment()
}
