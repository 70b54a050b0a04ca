/*
 * Numbers anchored tooltips as tour steps, counting from one, with the list size as the total.
 */
package com.zensavo.modtooltips.model.mapper

import androidx.annotation.StringRes
import com.zensavo.modtooltips.model.TooltipStepData
import com.zensavo.modtooltips.model.TooltipWithAnchor

internal fun TooltipWithAnchor.toTooltipStepData(
	index: Int,
	totalStepCount: Int,
	@StringRes buttonLabel: Int,
): TooltipStepData = TooltipStepData(this.tooltip, this.anchor, buttonLabel, index + 1, totalStepCount)

/**
 * The provider receives the zero-based index of each tooltip.
 */
internal fun List<TooltipWithAnchor>.toTooltipStepDataList(
	buttonLabelResIdProvider: (index: Int) -> Int,
): List<TooltipStepData> =
	this
		.mapIndexed { index, tooltipWithAnchor ->
			tooltipWithAnchor.toTooltipStepData(
				index,
				this.size,
				buttonLabelResIdProvider(index)
			)
		}
