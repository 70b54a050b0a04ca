package com.zensavo.modtooltips.model

import android.view.View

/**
 * Represents an element being highlighted when displaying a tooltip.
 *
 * @property id a string representing the anchor id.
 * @property view the view on which the tooltip will be displayed.
 * @property type the type of anchor.
 */
sealed class TooltipAnchor {
    /**
     * Being sealed, every subclass must live in this module and package.
     */
    abstract val id: String
    abstract val view: View
    abstract val type: HelpMeToUseType
}
