package com.zensavo.modpairingiotoverwifi.extension

import android.os.SystemClock
import android.view.View
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * A throttle operator on top of share, keeping the first item of each one-second window
 */
fun Observable<Unit>.shareAndDefaultThrottle(): Observable<Unit> {
    // Sharing before throttling gives every subscriber one upstream subscription and the same
    // throttle window, so they all see the same kept items.
    return share().throttleFirst(1, TimeUnit.SECONDS)
}


/**
 * Sets an [OnClickListener] to this view, throttling clicks within [throttleTimeInMs] milliseconds to the first one registered
 *
 * @param throttleTimeInMs The throttle time, in milliseconds - default 1000ms
 * @param action The action to execute when the view is clicked
 */
fun View.setOnClickListenerWithThrottle(throttleTimeInMs: Long = 1000, action: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {

        private var lastClickTime: Long = 0

        override fun onClick(view: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < throttleTimeInMs) {
                Timber.v("ClickListenerWithThrottle's action canceled, cause : you set à throttleTime of ${throttleTimeInMs}ms on $view")
                return
            }
            action(view)
            // The time is recorded after the action returns, so the window starts when the action
            // finishes. If the action throws, the time is not updated.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}
