/*
 * Replaces any failure while listening for notifications with a source that fails at once. Its
 * exception is a communication exception built by the listening-for-status factory, so later error
 * handling gets that type and not the raw throwable.
 */
package com.zensavo.modiotseb.pairing.ble

import com.zensavo.modiotseb.pairing.ble.error.SebBleCommunicationError
import com.zensavo.modiotseb.pairing.ble.error.toBleCommunicationException
import io.reactivex.Observable
import io.reactivex.ObservableSource

object ObserveNotificationMapError : (Throwable) -> ObservableSource<*> {
    override fun invoke(throwable: Throwable): ObservableSource<*> {
        return Observable.error<Any>(
            throwable.toBleCommunicationException(SebBleCommunicationError.ListeningForStatus.factory)
        )
    }
}
