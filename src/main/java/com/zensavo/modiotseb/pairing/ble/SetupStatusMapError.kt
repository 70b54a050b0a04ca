/*
 * Replaces any failure in the setup status stream with a source that fails at once. Its exception
 * is a communication exception built by the listening-for-status factory.
 */
package com.zensavo.modiotseb.pairing.ble

import com.zensavo.modiotseb.pairing.ble.error.SebBleCommunicationError
import com.zensavo.modiotseb.pairing.ble.error.toBleCommunicationException
import com.zensavo.modiotseb.pairing.ble.models.DeviceStatus
import io.reactivex.Observable
import io.reactivex.ObservableSource

object SetupStatusMapError : (Throwable) -> ObservableSource<out BleResult<DeviceStatus>> {
    override fun invoke(throwable: Throwable): ObservableSource<out BleResult<DeviceStatus>> {
        // The explicit type argument keeps the error source assignable to the declared stream of
        // device status results.
        return Observable.error<BleResult<DeviceStatus>>(
            throwable.toBleCommunicationException(
                SebBleCommunicationError.ListeningForStatus.factory
            )
        )
    }
}
