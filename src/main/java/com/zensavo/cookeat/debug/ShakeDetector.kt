/*
 * Scales each accelerometer reading to g and takes its magnitude. Above the threshold, it calls
 * the one listener unless a shake was reported less than the slop time before.
 */
package com.zensavo.cookeat.debug

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

/**
 * Accelerometer listener telling when the device is shaken: an acceleration above
 * [SHAKE_THRESHOLD_GRAVITY] g, at most once every [SHAKE_SLOP_TIME_MS] ms.
 */
class ShakeDetector : SensorEventListener {

    private var onShakeListener: (() -> Unit)? = null
    private var lastShakeTimestamp = 0L

    fun setOnShakeListener(listener: () -> Unit) {
        onShakeListener = listener
    }

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = event.values.map { it / SensorManager.GRAVITY_EARTH }
        // At rest the magnitude is about 1: values 0, 0 and 9.81 give 1.0, well below 2.7.
        val gForce = sqrt(x * x + y * y + z * z)
        if (gForce > SHAKE_THRESHOLD_GRAVITY) {
            val now = System.currentTimeMillis()
            // lastShakeTimestamp starts at 0, so the first strong reading always fires; a second
            // one 300 ms later is dropped.
            if (now - lastShakeTimestamp >= SHAKE_SLOP_TIME_MS) {
                lastShakeTimestamp = now
                onShakeListener?.invoke()
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) = Unit

    companion object {
        const val SHAKE_THRESHOLD_GRAVITY = 2.7f
        const val SHAKE_SLOP_TIME_MS = 500L
    }
}
