/*
 * Checks each notification result and turns a decoded device status or a transport error into a
 * communication exception. Device errors are only logged and the call returns normally. Any other
 * exception leaves the function by being thrown, so the caller sees the failure.
 */
package com.zensavo.modiotseb.pairing.ble

import com.zensavo.modiotseb.pairing.ble.error.SebBleCommunicationError
import com.zensavo.modiotseb.pairing.ble.error.toBleCommunicationException
import com.zensavo.modiotseb.pairing.ble.models.DeviceStatus

object ObserveNotificationCheck : (BleResult<*>) -> Unit {
    override fun invoke(result: BleResult<*>) {
        result.let {
            val exception = when (result) {
                is BleResult.Success<*> -> {
                    // Only a DeviceStatus payload is converted; any other success value produces
                    // no exception and passes without effect.
                    when (result.value) {
                        is DeviceStatus -> result.value.toBleCommunicationException(
                            SebBleCommunicationError.DeviceError.factory
                        )
                        else -> null
                    }
                }
                is BleResult.Error -> result.throwable.toBleCommunicationException(
                    SebBleCommunicationError.ListeningForStatus.factory
                )
                else -> null
            }
            // Device status errors are only logged, any other error is rethrown
            exception?.let { bleCommunicationException ->
                if (bleCommunicationException.error is SebBleCommunicationError.DeviceError) {
                    BleLogger.e(bleCommunicationException, "Received a device status error")
                } else {
                    // This is reached for Error results, whose throwable is wrapped through the
                    // listening-for-status factory before it is thrown.
                    throw bleCommunicationException
                }
            }
        }
    }
}
