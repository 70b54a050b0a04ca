/*
 * Checks each setup status result. A decoded device status or a transport error becomes a
 * communication exception. Device errors are only logged, and the function returns normally. Any
 * other exception is thrown to the caller, so a failure to listen for status is not silently
 * dropped.
 */
package com.zensavo.modiotseb.pairing.ble

import com.zensavo.modiotseb.pairing.ble.error.SebBleCommunicationError
import com.zensavo.modiotseb.pairing.ble.error.toBleCommunicationException
import com.zensavo.modiotseb.pairing.ble.models.DeviceStatus

object SetupStatusCheck : (BleResult<out DeviceStatus>) -> Unit {
    override fun invoke(result: BleResult<out DeviceStatus>) {
        result.let {
            val exception = when (result) {
                is BleResult.Success<*> -> {
                    // Only a DeviceStatus value is converted with the device-error factory; any
                    // other success value yields no exception.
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
                    // listening-for-status factory before being thrown.
                    throw bleCommunicationException
                }
            }
        }
    }
}
