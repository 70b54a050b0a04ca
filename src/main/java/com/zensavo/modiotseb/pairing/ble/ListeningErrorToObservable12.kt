/*
 * Turns any throwable from the Wi-Fi status stream into a BleCommunicationException built by the
 * ListeningForStatus factory and returns an Observable that only emits that error, so subscribers
 * handle one exception type.
 */
package com.zensavo.modiotseb.pairing.ble

import com.zensavo.modiotseb.pairing.ble.error.SebBleCommunicationError
import com.zensavo.modiotseb.pairing.ble.error.toBleCommunicationException
import com.zensavo.modiotseb.pairing.ble.models.WifiStatus
import io.reactivex.Observable
import io.reactivex.ObservableSource

object ListeningErrorToObservable12 : Function1<Throwable,
        ObservableSource<out BleResult<WifiStatus>>> {
    override fun invoke(throwable: Throwable): ObservableSource<out BleResult<WifiStatus>> {
        return Observable.error(throwable.toBleCommunicationException(SebBleCommunicationError.ListeningForStatus.factory))
    }
}
