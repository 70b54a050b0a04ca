/*
 * States of the BLE link to a Wi-Fi appliance; only Connected carries the appliance object to work
 * with.
 */
package com.zensavo.modiotseb.pairing.ble.models

import com.zensavo.modiotseb.pairing.ble.deviceapi.BleWifiAppliance

sealed class StatefulBleWifiAppliance {
    data class Connected(val bleWifiAppliance: BleWifiAppliance) : StatefulBleWifiAppliance()

    object Connecting : StatefulBleWifiAppliance()

    object Disconnecting : StatefulBleWifiAppliance()

    object Disconnected : StatefulBleWifiAppliance()
}
