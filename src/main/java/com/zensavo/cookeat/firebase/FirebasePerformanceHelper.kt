/*
 * Turns Firebase Performance collection on or off through one static method.
 */
package com.zensavo.cookeat.firebase

import com.google.firebase.perf.FirebasePerformance

object FirebasePerformanceHelper {

    @JvmStatic
    fun activatePerformanceTracking(isEnabled: Boolean) {
        FirebasePerformance.getInstance().isPerformanceCollectionEnabled = isEnabled
    }
}
