/*
 * Shows balloon tooltips one after another over a full-screen dimmed overlay that has a hole
 * around the current anchor. showTooltipsSequentially cancels any earlier run, then launches a
 * coroutine that opens the overlay window for the first entry. For each balloon it runs the
 * await-align call, reports the index, moves the overlay hole on the main thread, and records the
 * balloon as currentBalloon. showNext dismisses only the current balloon, or on the last step ends
 * the run and the overlay through cancelAndDismiss.
 */
package com.zensavo.modtooltips

import com.zensavo.modcore.ui.extension.dpToPx
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.core.graphics.ColorUtils
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modtooltips.model.BalloonWithOverlay
import com.zensavo.modtooltips.model.TooltipAlignment
import com.zensavo.modtooltips.model.TooltipAnchor
import com.zensavo.modtooltips.model.TooltipOverlay
import com.zensavo.modtooltips.model.TooltipOverlayShape
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.databinding.BalloonLayoutOverlayBinding
import com.skydoves.balloon.overlay.BalloonOverlayCircle
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect
import com.skydoves.balloon.overlay.BalloonOverlayShape
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Alpha runs from 0 to 255, and 204 / 255 = 0.8.
 */
private const val DEFAULT_OVERLAY_ALPHA = 204 // 80%

// Makes the overlay holes larger by this amount in the tooltip sequence
private val DEFAULT_OVERLAY_PADDING = (-8).dpToPx()

class TooltipSequenceCoordinator(context: Context) {

    // Set after each step's align call returns; null before the first step.
    internal var currentBalloon: Balloon? = null
    private var showTooltipsJob: Job? = null
    // Work on this scope runs off the main thread, and every window or view change inside the job
    // switches to Dispatchers.Main.
    private val showTooltipsScope by lazy {
        CoroutineScope(Dispatchers.Default)
    }
    private val overlayBinding =
        BalloonLayoutOverlayBinding.inflate(LayoutInflater.from(context), null, false)
    internal val tooltipOverlayWindow =
        PopupWindow(overlayBinding.root, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            .apply {
                // Lets the full-screen window extend past the screen bounds, so the dim covers
                // system-bar areas too.
                isClippingEnabled = false
                // Hide overlay when PopupWindow is dismissed.
                setOnDismissListener { overlayBinding.balloonOverlayView.anchorView = null }
            }

    init {
        // The themed colour is given alpha 204 before use as the overlay tint.
        setOverlayColor(CharteUtils.getColor(context, com.zensavo.modchartev2.R.attr.gs_content_color_dark))
        setOverlayPadding()
    }

    fun showTooltipsSequentially(
        tooltips: List<Pair<TooltipAnchor, BalloonWithOverlay>>,
        getYOffset: (TooltipAnchor) -> Int,
        onTooltipDisplayedAtIndex: (Int) -> Unit
    ) {
        // Cancelling first keeps two sequences from sharing the overlay window and currentBalloon.
        cancelAndDismiss()
        showTooltipsJob = showTooltipsScope.launch {
            try {
                tooltips.forEachIndexed { index, (anchor, balloonWithOverlay) ->
                    val balloon = balloonWithOverlay.gsBalloon.balloon

                    // The overlay window is opened only for the first tooltip; later steps reuse
                    // it through updateOverlay.
                    if (index == 0) withContext(Dispatchers.Main) {
                        tooltipOverlayWindow.showAtLocation(
                            anchor.view,// Any view can be used here, as it is just used to get tokens inside the same activity.
                            Gravity.CENTER,
                            0,
                            0
                        )
                    }
                    // When the balloon initializes after this job has been cancelled, it is
                    // dismissed right away so it does not stay on screen.
                    balloon.setOnBalloonInitializedListener {
                        coroutineContext[Job]?.let {
                            if (it.isCancelled) {
                                balloon.dismiss()
                            }
                        }
                    }
                    // The when is exhaustive over the sealed alignment; the caller supplies yOff
                    // per anchor.
                    when (balloonWithOverlay.gsBalloon.alignment) {
                        is TooltipAlignment.Top -> balloon.awaitAlignTop(
                            anchor.view,
                            yOff = getYOffset(anchor)
                        )

                        is TooltipAlignment.Bottom -> balloon.awaitAlignBottom(
                            anchor.view,
                            yOff = getYOffset(anchor)
                        )
                    }
                    onTooltipDisplayedAtIndex(index)

                    // The overlay view is changed only on the main thread.
                    withContext(Dispatchers.Main) {
                        updateOverlay(anchor, balloonWithOverlay.overlay)
                    }
                    currentBalloon = balloon
                }
            } catch (e: CancellationException) {
                Timber.d("Tooltips # catch CancellationException")
            }
        }
    }

    fun showNext(isLastStep: Boolean) {
        // A non-final step leaves the job and overlay running and dismisses just the current
        // balloon.
        if (isLastStep) cancelAndDismiss() else currentBalloon?.dismiss()
    }

    fun cancelAndDismiss() {
        // The job is cancelled first; then the balloon is dismissed, and finally the overlay,
        // whose dismiss listener clears the anchor.
        showTooltipsJob?.cancel()
        currentBalloon?.dismiss()
        tooltipOverlayWindow.dismiss()
    }

    private fun setOverlayColor(color: Int, alpha: Int = DEFAULT_OVERLAY_ALPHA) {
        overlayBinding.balloonOverlayView.overlayColor =
            ColorUtils.setAlphaComponent(
                color,
                alpha
            )
    }

    private fun setOverlayPadding(padding: Float = DEFAULT_OVERLAY_PADDING) {
        // The default is a negative 8 dp, which makes the hole larger.
        overlayBinding.balloonOverlayView.overlayPadding = padding
    }

    internal fun updateOverlay(anchor: TooltipAnchor, overlay: TooltipOverlay) {
        val view = overlayBinding.balloonOverlayView

        // Anchor, shape, position and padding are set before forceInvalidate, so the redraw uses
        // all of them.
        view.anchorView = anchor.view

        view.balloonOverlayShape = convertToBalloonOverlay(overlay.overlayShape)
        view.overlayPosition = overlay.overlayPosition
        // Shapes without their own padding go back to the default, so an earlier step's padding
        // does not carry over.
        setOverlayPadding(overlay.overlayShape.overlayPadding ?: DEFAULT_OVERLAY_PADDING)
        view.forceInvalidate()
    }

    private fun convertToBalloonOverlay(shape: TooltipOverlayShape): BalloonOverlayShape {
        return when (shape) {
            is TooltipOverlayShape.RoundedRectangle -> BalloonOverlayRoundRect(shape.radiusX, shape.radiusY)
            is TooltipOverlayShape.Circle -> BalloonOverlayCircle(shape.radius)
        }
    }
}
