package com.zensavo.cookeat.widget.wheel.weighing

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * The weighing ring: a track open at the bottom (where the widget's button sits), the accepted
 * band around its middle, the progress from the start of the track and a cursor at the progress.
 * Progress and range are percents of the track (0 to 100).
 */
class WeighingProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var progress: Float = 0f
        set(value) {
            field = value.coerceIn(0f, PROGRESS_MAX)
            invalidate()
        }

    private var range: Float = 0f
    private var startOffset: Float = 0f
    private var progressStrokeWidth: Float = dp(8f)
    private var indicatorRadius: Float = dp(10f)
    private var cursorStrokeWidth: Float = dp(3f)

    private val primaryColor = themeColor(androidx.appcompat.R.attr.colorPrimary, Color.DKGRAY)
    private val accentColor = themeColor(androidx.appcompat.R.attr.colorAccent, Color.GRAY)

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.LTGRAY; strokeCap = Paint.Cap.ROUND }
    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = accentColor }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = primaryColor; strokeCap = Paint.Cap.ROUND }
    private val cursorFillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL; color = Color.WHITE }
    private val cursorStrokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = primaryColor }
    private val oval = RectF()

    fun setRange(percent: Float) {
        range = percent.coerceIn(0f, PROGRESS_MAX)
        invalidate()
    }

    /**
     * Angle in degrees, on each side of the bottom, that the track leaves open.
     */
    fun setStartOffset(degrees: Int) {
        startOffset = degrees.toFloat()
        invalidate()
    }

    fun setProgressStrokeWidth(width: Float) {
        progressStrokeWidth = width
        invalidate()
    }

    fun setProgressIndicatorRadius(radius: Float) {
        indicatorRadius = radius
        invalidate()
    }

    fun setProgressCursorStrokeWidth(width: Float) {
        cursorStrokeWidth = width
        invalidate()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) 1f else DISABLED_ALPHA
    }

    /**
     * Square, as large as the space given allows: the ring fills it, so that the widget's target, above this view, stands
     * above the ring's top, where the middle of the track is.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val size = min(measuredWidth, measuredHeight)
        setMeasuredDimension(size, size)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val margin = maxOf(progressStrokeWidth, indicatorRadius + cursorStrokeWidth)
        val radius = min(width, height) / 2f - margin
        if (radius <= 0f) return
        val cx = width / 2f
        val cy = height / 2f
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius)

        // 90 degrees is the bottom of the circle; the track starts right of the bottom gap and
        // goes clockwise round to its left.
        val startAngle = BOTTOM_ANGLE + startOffset
        val trackSweep = FULL_CIRCLE - 2 * startOffset

        trackPaint.strokeWidth = progressStrokeWidth
        canvas.drawArc(oval, startAngle, trackSweep, false, trackPaint)

        if (range > 0f) {
            rangePaint.strokeWidth = progressStrokeWidth
            val rangeStart = startAngle + trackSweep * (PROGRESS_MAX - range) / 2f / PROGRESS_MAX
            canvas.drawArc(oval, rangeStart, trackSweep * range / PROGRESS_MAX, false, rangePaint)
        }

        val progressSweep = trackSweep * progress / PROGRESS_MAX
        progressPaint.strokeWidth = progressStrokeWidth
        canvas.drawArc(oval, startAngle, progressSweep, false, progressPaint)

        val cursorAngle = Math.toRadians((startAngle + progressSweep).toDouble())
        val x = cx + radius * cos(cursorAngle).toFloat()
        val y = cy + radius * sin(cursorAngle).toFloat()
        cursorStrokePaint.strokeWidth = cursorStrokeWidth
        canvas.drawCircle(x, y, indicatorRadius, cursorFillPaint)
        canvas.drawCircle(x, y, indicatorRadius, cursorStrokePaint)
    }

    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private fun themeColor(attr: Int, default: Int): Int {
        val typedValue = TypedValue()
        return if (context.theme.resolveAttribute(attr, typedValue, true)) typedValue.data else default
    }

    private companion object {
        const val PROGRESS_MAX = 100f
        const val BOTTOM_ANGLE = 90f
        const val FULL_CIRCLE = 360f
        const val DISABLED_ALPHA = 0.4f
    }
}
