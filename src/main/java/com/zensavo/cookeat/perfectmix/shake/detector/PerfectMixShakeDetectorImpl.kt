/*
 * Turns accelerometer shake callbacks into a one-shot Rx stream and calls the listener once a
 * second shake arrives more than 300 ms after the previous one. A register call replaces any
 * earlier subscription. Disposing that subscription, through unregister or a later register,
 * removes the sensor listener.
 */
package com.zensavo.cookeat.perfectmix.shake.detector

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.zensavo.cookeat.debug.ShakeDetector
import com.zensavo.modcore.extension.rx.safeOnNext
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import timber.log.Timber

class PerfectMixShakeDetectorImpl : PerfectMixShakeDetector {

    companion object {
        private const val DEBOUNCE_SENSOR_INTERVAL: Long = 300
    }

    /**
     * Holds the live subscription, which owns the sensor registration because disposing it runs
     * doOnDispose.
     */
    private var disposable: Disposable? = null

    override fun register(context: Context, onPerfectMixShakeListener: () -> Unit) {
        // Disposed first so a repeated register call leaves a single sensor listener and callback.
        disposable?.dispose()

        // Waits for a second shake and checks the delay since the previous one
        disposable = getShakeDetectorObservable(context)
            .timeInterval()
            .skip(1)
            .filter { it.time(TimeUnit.MILLISECONDS) > DEBOUNCE_SENSOR_INTERVAL }
            .firstElement()
            .subscribeBy(onError = Timber::e, onSuccess = { onPerfectMixShakeListener() })
    }

    override fun unregister() {
        disposable?.dispose()
    }

    /**
     * Cold stream: the sensor listener is registered only on subscribe, on a computation thread,
     * and throttleFirst drops shakes within 300 ms of one it let through.
     */
    private fun getShakeDetectorObservable(context: Context): Observable<Unit> {
        val mSensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val mSensorListener = ShakeDetector()

        return Observable.create<Unit> { emitter ->
            mSensorListener.setOnShakeListener {
                emitter.safeOnNext(Unit)
            }
            mSensorManager.registerListener(
                mSensorListener,
                mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_UI
            )
        }
            .throttleFirst(DEBOUNCE_SENSOR_INTERVAL, TimeUnit.MILLISECONDS)
            .doOnDispose { mSensorManager.unregisterListener(mSensorListener) }
            .subscribeOn(Schedulers.computation())
    }
}
