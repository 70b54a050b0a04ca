/*
 * Shares one upstream subscription among all observers. It passes only the first item in each 200
 * ms window and drops the rest.
 */
package com.zensavo.cookeat.utils.extensions

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

@Deprecated(
        message = "We should avoid using RX to inside our view : prefer setOnClickListenerWithThrottle()",
        replaceWith = ReplaceWith("View.setOnClickListenerWithThrottle()", "import android.view.View")
)
fun <T> Observable<T>.shareAndDefaultThrottle(): Observable<T> =
        share().throttleFirst(200L, TimeUnit.MILLISECONDS)
