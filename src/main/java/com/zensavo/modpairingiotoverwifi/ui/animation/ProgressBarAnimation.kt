/*
 * On each frame, sets the bar's progress to the linear blend of from and to at the interpolated
 * time, truncated to a whole number. It calls onProgress only when that whole value differs from
 * the last one reported.
 */
package com.zensavo.modpairingiotoverwifi.ui.animation

import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.ProgressBar

/**
 * Moves [progressBar] from [from] to [to] over [duration] ms and reports each new whole value to
 * [onProgress].
 */
class ProgressBarAnimation(
    private val progressBar: ProgressBar,
    private val from: Float,
    private val to: Int,
    duration: Long,
    private val onProgress: (Int) -> Unit
) : Animation() {

    private var lastValue: Int? = null

    init {
        this.duration = duration
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        super.applyTransformation(interpolatedTime, t)
        // toInt truncates. From 0 to 100 at interpolatedTime 0.505 gives 50.5, which becomes 50.
        val value = (from + (to - from) * interpolatedTime).toInt()
        progressBar.progress = value
        // lastValue starts null, so the first frame always reports, even when its value equals
        // from.
        if (value != lastValue) {
            lastValue = value
            onProgress(value)
        }
    }
}
