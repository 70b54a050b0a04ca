/*
 * Packs the three status results (device, Wi-Fi and device code) into one
 * BleServiceImpl.SubscribedNotifications without inspecting them, so Loading and Error states pass
 * through exactly as given.
 */
package com.zensavo.modiotseb.pairing.ble

import com.zensavo.modiotseb.pairing.ble.models.DeviceCodeStatus
import com.zensavo.modiotseb.pairing.ble.models.DeviceStatus
import com.zensavo.modiotseb.pairing.ble.models.WifiStatus

internal object SubscribedNotificationsCombiner : Function3<
        BleResult<DeviceStatus>,
        BleResult<WifiStatus>,
        BleResult<DeviceCodeStatus>,
        BleServiceImpl.SubscribedNotifications> {
    override fun invoke(
            deviceStatus: BleResult<DeviceStatus>,
            wifiStatus: BleResult<WifiStatus>,
            deviceCodeStatus: BleResult<DeviceCodeStatus>):
            BleServiceImpl.SubscribedNotifications {
        // Each call builds a new holder from its three arguments; nothing is kept between calls.
        return BleServiceImpl.SubscribedNotifications(
                deviceStatus,
                wifiStatus,
                deviceCodeStatus
        )
    }
}
