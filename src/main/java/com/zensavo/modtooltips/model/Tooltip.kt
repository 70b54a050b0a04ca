package com.zensavo.modtooltips.model

import androidx.annotation.StringRes

/**
 * Represent a basic tooltip with a text.
 *
 * @property overlayShape the shape of the hole in the overlay.
 * @property title the title of the tooltip.
 * @property description the description of the tooltip (optional).
 * @property alignment the desired alignment of the tooltip in its anchor.
 * @property isCloseable whether the tooltip can be dismissed directly by the user (enabled by default).
 * @property displayStep whether the tooltip title should include its navigation step.
 */
data class Tooltip(
    val overlayShape: TooltipOverlayShape,
    @StringRes val title: Int,
    @StringRes val description: Int? = null,
    val analyticsDescription: String,
    val alignment: TooltipAlignment,
    val isCloseable: Boolean = true,
    val displayStep: Boolean = true
)
