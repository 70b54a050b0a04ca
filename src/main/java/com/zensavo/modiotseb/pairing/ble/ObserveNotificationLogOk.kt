/*
 * Logs a fixed debug message when given a notification stream; the stream itself is not read.
 */
package com.zensavo.modiotseb.pairing.ble

import io.reactivex.Observable

object ObserveNotificationLogOk : (Observable<ByteArray>) -> Unit {
    override fun invoke(t: Observable<ByteArray>) {
        BleLogger.d("Notification OK")
    }
}
