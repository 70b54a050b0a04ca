/*
 * Logs each notification payload at debug level, decoded as UTF-8 text.
 */
package com.zensavo.modiotseb.pairing.ble

object ObserveNotificationLogData : (ByteArray) -> Unit {
    override fun invoke(byteArray: ByteArray) {
        BleLogger.d("New data from notif: ${String(byteArray)}")
    }
}
