package com.zensavo.modtimer.utils

import timber.log.Timber

/**
 * Log of the timer module.
 */
object SLog {

    @JvmStatic
    fun e(message: String) {
        Timber.e(message)
    }
}
