package com.zensavo.cookeat.perfectmix.shake.detector

import android.content.Context

/**
 * Listens to the accelerometer and calls back once when the device is shaken.
 */
interface PerfectMixShakeDetector {

    fun register(context: Context, onPerfectMixShakeListener: () -> Unit)

    fun unregister()
}
