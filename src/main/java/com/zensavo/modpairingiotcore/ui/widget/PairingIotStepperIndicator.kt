/*
 * Draws a horizontal row of equal-width bars, one per step, and fills the bars before the current
 * step in the accent colour. Construction reads the bar height and step count. Each size change
 * rebuilds the bar geometry from the view width, and `onDraw` paints that geometry.
 * `setCurrentStep` sets the widths of earlier and later bars at once, then animates the bar of the
 * newest step up to full width. Only `currentStep` survives state saving; bar widths are rebuilt
 * from it by `compute`.
 */
package com.zensavo.modpairingiotcore.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.zensavo.modchartev2.CharteUtils
import com.zensavo.modpairingiotcore.R
import com.zensavo.modpairingiotcore.ui.widget.model.PairingStepIndicator
import kotlin.math.ceil

class PairingIotStepperIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * The setter throws for values below 2, so `compute` never divides by zero.
     */
    private var stepCount = 0
        set(value) {
            if (value < 2) throw IllegalArgumentException("The steps count has to be more than 2")
            field = value
        }

    /**
     * An 8 dp gap between bars, converted to pixels with the system display density.
     */
    private val spacing = (8 * Resources.getSystem().displayMetrics.density).toInt()
    /**
     * Stays 0 unless the attribute is set, and is the measured height when the height is not
     * exact.
     */
    private var stepBarHeight = 0
    private lateinit var paintForeground: Paint
    private lateinit var paintBackground: Paint
    /**
     * Stays empty until the first `compute`.
     */
    private var progressBars: List<PairingStepIndicator> = emptyList()
    /**
     * Number of filled bars: bar i is filled when i < currentStep, so 0 fills none.
     */
    private var currentStep: Int = 0
    private var stepBarWidth = 0

    init {
        initialize(context, attrs, defStyleAttr)
    }

    private fun initialize(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable.PairingIotStepperIndicator, defStyleAttr, 0
        )
        stepBarHeight = attributes.getDimensionPixelSize(
            R.styleable.PairingIotStepperIndicator_stpi_progressBarHeight,
            stepBarHeight
        )
        paintForeground = Paint().apply {
            color = CharteUtils.getColor(context, com.zensavo.modchartev2.R.attr.gs_accent_color_main)
            style = Paint.Style.FILL
        }
        paintBackground = Paint().apply {
            color = Color(0xFFF2F2F2).toArgb()
            style = Paint.Style.FILL
        }
        // Assigned through the setter, so an attribute value below 2 throws during construction.
        stepCount = attributes.getInteger(R.styleable.PairingIotStepperIndicator_stpi_stepCount, 2)
        attributes.recycle()
        // Show a partially filled stepper in the layout editor preview
        if (isInEditMode) {
            // For example, stepCount 5 gives ceil(2.5) = 3 filled bars.
            currentStep = ceil(stepCount / 2f).toInt().coerceAtLeast(1)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Bar positions and widths depend on the view width, so they are rebuilt on every size
        // change.
        compute()
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until stepCount) {
            // Every bar gets the same full width for its background track.
            progressBars[i].draw(stepBarWidth.toFloat(), paintForeground, paintBackground, canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // A non-exact width falls back to `suggestedMinimumWidth`, and a non-exact height falls
        // back to the bar height.
        setMeasuredDimension(
            if (widthMode == MeasureSpec.EXACTLY) widthSize else suggestedMinimumWidth,
            if (heightMode == MeasureSpec.EXACTLY) heightSize else stepBarHeight
        )
    }

    fun updateStepCount(stepCount: Int) {
        if (stepCount < 2) throw IllegalArgumentException("stepCount must be >= 2")
        this.stepCount = stepCount
        // Progress resets to zero before the bars are rebuilt for the new count.
        this.currentStep = 0
        compute()
        invalidate()
    }

    fun setCurrentStep(currentStep: Int, shouldAnimateNewStep: Boolean) {
        // A value equal to stepCount is accepted and means every bar is filled.
        if (currentStep < 0 || currentStep > stepCount) {
            throw IllegalArgumentException("Invalid step value $currentStep")
        }
        this.currentStep = currentStep
        // Bar currentStep-1 keeps its width so the animation can grow it from there. For example,
        // with 4 steps and a move to step 3, bars 0 and 1 become full, bar 2 animates, and bar 3
        // empties.
        progressBars.forEachIndexed { index, bar ->
            if (index >= currentStep) bar.width = 0f else if (index < currentStep - 1) bar.width = stepBarWidth.toFloat()
        }
        // A 1 ms duration makes the bar appear at full width almost at once.
        animateToCurrentStep(if (shouldAnimateNewStep) 750L else 1L)
        invalidate()
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        val savedState = state as SavedState
        super.onRestoreInstanceState(savedState.superState)
        // Bar widths are not restored here; `compute` derives them from `currentStep`.
        this.currentStep = savedState.currentStep
        requestLayout()
    }

    override fun onSaveInstanceState(): Parcelable? {
        val savedState = super.onSaveInstanceState()?.let { SavedState(it) }
        savedState?.currentStep = this.currentStep
        return savedState
    }

    private fun compute() {
        // For example, width 300 with 3 steps and 8 px spacing leaves 284, so each bar is 94 px
        // wide at x = 0, 102 and 204.
        val totalWhitespaces = spacing * maxOf(0, stepCount - 1)
        stepBarWidth = (width - totalWhitespaces) / stepCount
        progressBars = (0 until stepCount).map { index ->
            PairingStepIndicator(
                x = (index * stepBarWidth + index * spacing).toFloat(),
                y = 0F,
                width = if (index < currentStep) stepBarWidth.toFloat() else 0f,
                height = stepBarHeight.toFloat()
            )
        }
    }

    private fun animateToCurrentStep(timeMillis: Long) {
        // There is no bar to grow at step 0 or before the first layout.
        val index = currentStep - 1
        if (index < 0 || index >= progressBars.size) return
        // The fraction already filled, so the growth continues from a partly filled bar.
        val currentStepBarWidth = progressBars[index].width / stepBarWidth
        ValueAnimator.ofFloat(currentStepBarWidth, 1f).apply {
            duration = timeMillis
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { valueAnimator ->
                progressBars[index].width =
                    (valueAnimator.animatedValue as Float) * stepBarWidth
                invalidate()
            }
            start()
        }
    }

    private class SavedState : BaseSavedState {
        var currentStep: Int = -1
        constructor(superState: Parcelable) : super(superState)
        constructor(parcel: Parcel) : super(parcel) {
            // Must be read in the same order that `writeToParcel` writes.
            currentStep = parcel.readInt()
        }
        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeInt(currentStep)
        }
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState = SavedState(parcel)
            override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
        }
    }
}
