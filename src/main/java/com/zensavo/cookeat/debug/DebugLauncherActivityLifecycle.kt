/*
 * Registers one shared ShakeDetector with the accelerometer each time an app activity resumes and
 * unregisters it on pause, so only the foreground activity listens. A shake then opens the debug
 * menu from that activity through DebugApi.
 */
package com.zensavo.cookeat.debug

import android.app.Activity
import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Bundle

/**
 * Opens the debug tools when the device is shaken while an activity of the app is resumed; the
 * debug screen itself does not listen.
 */
class DebugLauncherActivityLifecycle(private val debugApi: DebugApi) : Application.ActivityLifecycleCallbacks {

    private val shakeDetector = ShakeDetector()

    override fun onActivityResumed(activity: Activity) {
        if (activity is DebugActivity) return
        val sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The listener is replaced on every resume, so it captures the activity now in front and
        // not an earlier one.
        shakeDetector.setOnShakeListener { debugApi.openDebugMenu(activity) }
        sensorManager.registerListener(shakeDetector, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI)
    }

    /**
     * Runs for every activity, DebugActivity included, even though nothing was registered while
     * DebugActivity was in front.
     */
    override fun onActivityPaused(activity: Activity) {
        (activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager).unregisterListener(shakeDetector)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
