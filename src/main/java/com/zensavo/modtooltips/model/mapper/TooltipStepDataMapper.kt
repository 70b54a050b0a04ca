/*
 * Turns tour step data into anchor–balloon pairs, in list order. Each step's button label,
 * position and callbacks become a TooltipContextualizedUiData. convertToBalloon uses it to build
 * the Balloon, which is then wrapped in a GSBalloon with the tooltip's alignment. That result is
 * paired with a TooltipOverlay using the tooltip's overlay shape.
 */
package com.zensavo.modtooltips.model.mapper

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.zensavo.modtooltips.model.BalloonWithOverlay
import com.zensavo.modtooltips.model.GSBalloon
import com.zensavo.modtooltips.model.TooltipAnchor
import com.zensavo.modtooltips.model.TooltipContextualizedUiData
import com.zensavo.modtooltips.model.TooltipOverlay
import com.zensavo.modtooltips.model.TooltipStepData

internal fun List<TooltipStepData>.toBalloonList(
	context: Context,
	lifecycleOwner: LifecycleOwner,
	onNextClick: (TooltipStepData) -> Boolean,
	onCloseClick: (TooltipStepData) -> Boolean,
): List<Pair<TooltipAnchor, BalloonWithOverlay>> = map {
	// Each lambda captures its own step, so the shared callbacks learn which step's button was
	// clicked.
	it.toBalloon(
		context,
		lifecycleOwner,
		{ onNextClick(it) },
		{ onCloseClick(it) },
	)
}

internal fun TooltipStepData.toBalloon(
	context: Context,
	lifecycleOwner: LifecycleOwner,
	onNextClick: () -> Boolean,
	onCloseClick: () -> Boolean,
): Pair<TooltipAnchor, BalloonWithOverlay> =
	this.anchor to BalloonWithOverlay(
		GSBalloon(
			tooltip.convertToBalloon(
				context,
				lifecycleOwner,
				this.toTooltipContextualizedUiData(context, onNextClick, onCloseClick),
			),
			tooltip.alignment,
		),
		TooltipOverlay(tooltip.overlayShape, null),
	)

private fun TooltipStepData.toTooltipContextualizedUiData(
	context: Context,
	onNextClick: () -> Boolean,
	onCloseClick: () -> Boolean,
): TooltipContextualizedUiData = TooltipContextualizedUiData(
	buttonLabel = context.getString(this.buttonLabel),
	currentStep = this.currentStep,
	totalStepCount = this.totalStepCount,
	onNextClick = onNextClick,
	onCloseClick = onCloseClick,
)
