/*
 * Internal step record; unlike the UI data, its button label is an Int.
 */
package com.zensavo.modtooltips.model

internal data class TooltipStepData(
    val tooltip: Tooltip,
    val anchor: TooltipAnchor,
    val buttonLabel: Int,
    val currentStep: Int,
    val totalStepCount: Int,
)
