/*
 * Bundles one step's button label, its position and total count, and the next and close callbacks.
 */
package com.zensavo.modtooltips.model

data class TooltipContextualizedUiData internal constructor(
    val buttonLabel: String,
    val currentStep: Int,
    val totalStepCount: Int,
    val onNextClick: () -> Boolean,
    val onCloseClick: () -> Boolean,
)
