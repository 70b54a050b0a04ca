/*
 * Returns the notification byte stream unchanged, a no-op step where a stream transform is
 * expected.
 */
package com.zensavo.modiotseb.pairing.ble

import io.reactivex.Observable
import io.reactivex.ObservableSource

object ObserveNotificationIdentity : (Observable<ByteArray>) -> ObservableSource<out ByteArray> {
    override fun invoke(it: Observable<ByteArray>) = it
}
