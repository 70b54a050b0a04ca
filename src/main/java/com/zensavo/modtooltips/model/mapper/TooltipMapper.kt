/*
 * Builds a configured Balloon popup from a Tooltip and fills it with one step's text and actions.
 * Both public functions share convertToBalloonBuilder for layout, colours, margins, arrow and
 * dismissal settings. They differ only in the arrow position they set before building.
 * setTextAndListeners then fills the views of the built balloon's content view and wires its
 * buttons. The balloon does not close on outside or overlay touches, so the next and close
 * callbacks decide when it is dismissed.
 */
package com.zensavo.modtooltips.model.mapper

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modcore.ui.extension.setOnClickListenerWithThrottle
import com.zensavo.modtooltips.R
import com.zensavo.modtooltips.model.Tooltip
import com.zensavo.modtooltips.model.TooltipContextualizedUiData
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

/**
 * Value passed to setArrowPosition when the caller gives none; 0.5 is the midpoint.
 */
private const val ARROW_POSITION_DEFAULT = .5f
private const val CORNER_RADIUS_DP = 8f
private const val ARROW_SIZE_DP = 12
private const val BOTTOM_MARGIN_DP = 24
private const val HORIZONTAL_MARGIN_DP = 24

fun Tooltip.convertToBalloon(
	context: Context,
	lifecycleOwner: LifecycleOwner?,
	data: TooltipContextualizedUiData
): Balloon {
	val balloon = convertToBalloonBuilder(context, lifecycleOwner).setArrowPosition(ARROW_POSITION_DEFAULT).build()
	setTextAndListeners(context, data, balloon, this)
	return balloon
}

fun Tooltip.convertToBalloonWithArrowPosition(
	context: Context,
	lifecycleOwner: LifecycleOwner?,
	data: TooltipContextualizedUiData,
	arrowPosition: Float,
): Balloon {
	// Same as convertToBalloon except that the caller supplies the arrow position, for anchors
	// where the midpoint does not fit.
	val balloon = convertToBalloonBuilder(context, lifecycleOwner).setArrowPosition(arrowPosition).build()
	setTextAndListeners(context, data, balloon, this)
	return balloon
}

/**
 * setWidthRatio(1f) asks for the full width, reduced by the horizontal margins, and the arrow uses
 * ALIGN_ANCHOR rules.
 */
private fun convertToBalloonBuilder(context: Context, lifecycleOwner: LifecycleOwner?): Balloon.Builder =
	Balloon.Builder(context)
		.setLifecycleOwner(lifecycleOwner)
		.setLayout(R.layout.view_common_tooltip)
		.setBackgroundColor(CharteUtils.getColor(context, com.zensavo.modchartev2.R.attr.gs_background_color_main))
		.setWidthRatio(1f)
		.setMarginHorizontal(HORIZONTAL_MARGIN_DP)
		.setMarginBottom(BOTTOM_MARGIN_DP)
		// Int.MIN_VALUE lets the balloon wrap its content height
		.setHeight(Int.MIN_VALUE)
		.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
		.setArrowSize(ARROW_SIZE_DP)
		.setCornerRadius(CORNER_RADIUS_DP)
		.setArrowColor(CharteUtils.getColor(context, com.zensavo.modchartev2.R.attr.gs_background_color_main))
		.setBalloonAnimation(BalloonAnimation.FADE)
		.setDismissWhenTouchOutside(false)
		.setDismissWhenOverlayClicked(false)
		.setIsVisibleOverlay(false)

private fun setTextAndListeners(
	context: Context,
	data: TooltipContextualizedUiData,
	balloon: Balloon,
	tooltip: Tooltip
) {
	// Every view id below is looked up in the content view built from
	// R.layout.view_common_tooltip, so these ids must exist in that layout.
	balloon.getContentView().run {
		with(findViewById<TextView>(R.id.tv_step)) {
			// For step 2 of 3 this reads "2/3".
			text = "${data.currentStep}/${data.totalStepCount}"
			val displayStep = when {
				// A one-step tour (1/1) always hides the counter, whatever tooltip.displayStep
				// says; every other case follows displayStep.
				data.currentStep == 1 && data.currentStep == data.totalStepCount -> false
				else -> tooltip.displayStep
			}
			isVisible = displayStep
		}
		findViewById<TextView>(R.id.tv_title).text = context.getString(tooltip.title)
		findViewById<TextView>(R.id.tv_bottom_action).text = data.buttonLabel
		// Clicks are throttled, and the balloon closes only when onNextClick returns true, so the
		// callback can keep it open.
		findViewById<View>(R.id.tv_bottom_action).setOnClickListenerWithThrottle {
			if (data.onNextClick()) balloon.dismiss()
		}
		findViewById<View>(R.id.iv_close).setOnClickListenerWithThrottle {
			if (data.onCloseClick()) balloon.dismiss()
		}
		// With no description resource the description view is hidden rather than left with layout
		// text.
		tooltip.description?.also {
			findViewById<TextView>(R.id.tv_description).text = context.getString(it)
		} ?: run {
			findViewById<View>(R.id.tv_description).isVisible = false
		}
		// The close listener is attached either way, but the button is only visible when the
		// tooltip is closeable.
		findViewById<View>(R.id.iv_close).isVisible = tooltip.isCloseable
	}
}
