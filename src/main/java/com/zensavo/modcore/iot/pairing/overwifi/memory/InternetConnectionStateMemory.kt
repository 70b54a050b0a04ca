/*
 * Holds the last recorded internet connection state, starting as Other, and logs each assignment
 * through Timber at debug level.
 */
package com.zensavo.modcore.iot.pairing.overwifi.memory

import timber.log.Timber

/**
 * Store internet connection state.
 */
class InternetConnectionStateMemory {

    var savedInternetConnectionState: InternetConnectionState =
        InternetConnectionState.Other
        set(value) {
            Timber.d("New memory state : %s", value)
            field = value
        }
}
