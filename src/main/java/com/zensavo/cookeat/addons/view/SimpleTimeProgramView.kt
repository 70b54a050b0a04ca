/*
 * Two stacked text lines, with the program name above its remaining time. The time is formatted by
 * the dashboard utilities from milliseconds.
 */
package com.zensavo.cookeat.addons.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.zensavo.cookeat.utils.DashboardUtils

/**
 * Dashboard part showing the program of the step and the remaining time of its timer.
 */
class SimpleTimeProgramView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val tvProgram = TextView(context)
    private val tvTime = TextView(context)

    init {
        orientation = VERTICAL
        addView(tvProgram)
        addView(tvTime)
    }

    /**
     * Setting a program also resets its displayed time.
     */
    fun setProgramInfo(programName: String, durationMs: Long) {
        tvProgram.text = programName
        updateTimer(durationMs)
    }

    fun updateTimer(durationMs: Long) {
        tvTime.text = DashboardUtils.formatDashboardTime(context, durationMs)
    }
}
