/*
 * Translates the BLE client state into the module's own BleState type and passes on a null result
 * from toBleState unchanged.
 */
package com.zensavo.modiotseb.pairing.ble

import com.zensavo.modiotseb.pairing.ble.models.BleState
import com.zensavo.modiotseb.pairing.ble.models.toBleState
import com.polidea.rxandroidble2.RxBleClient

internal object ObserveStateMapper : (RxBleClient.State) -> BleState? {
    override fun invoke(it: RxBleClient.State) = it.toBleState()
}
