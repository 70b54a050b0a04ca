/*
 * Checks each Wi-Fi status result for something to report: a Success whose value is a DeviceStatus
 * is converted with the DeviceError factory, an Error's throwable is converted with the
 * ListeningForStatus factory, and Loading is ignored.
 */
package com.zensavo.modiotseb.pairing.ble

import com.zensavo.modcore.iot.pairing.global.error.BleCommunicationException
import com.zensavo.modiotseb.pairing.ble.error.SebBleCommunicationError
import com.zensavo.modiotseb.pairing.ble.error.toBleCommunicationException
import com.zensavo.modiotseb.pairing.ble.models.DeviceStatus
import com.zensavo.modiotseb.pairing.ble.models.WifiStatus

object WifiStatusErrorLogger11 : Function1<BleResult<WifiStatus>, Unit> {
    override fun invoke(result: BleResult<WifiStatus>) {
        var err: BleCommunicationException? = null
        when (result) {
            is BleResult.Success -> {
                // Other Success values leave err null, so nothing is logged or thrown for them.
                if (result.value is DeviceStatus) {
                    err = result.value.toBleCommunicationException(
                            SebBleCommunicationError.DeviceError.factory)
                }
            }
            BleResult.Loading -> {
                // Nothing received yet
            }
            is BleResult.Error -> {
                err = result.throwable.toBleCommunicationException(SebBleCommunicationError.ListeningForStatus.factory)
            }
        }

        // Device errors are only logged; any other error is rethrown
        err?.run {
            // The branch depends on the exception's error field, not on which case of the result
            // produced it.
            when (error) {
                is SebBleCommunicationError.DeviceError -> {
                    BleLogger.e(this, "Received a device status error")
                }
                else -> {
                    throw this
                }
            }
        }
    }
}
