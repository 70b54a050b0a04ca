/*
 * Converts RxAndroidBle scan results and client states into this module's own models.
 */
package com.zensavo.modiotseb.pairing.ble.models

import com.polidea.rxandroidble2.RxBleClient
import com.polidea.rxandroidble2.scan.ScanResult

/**
 * A device with a null advertised name gets an empty string, and the MAC address is kept as the
 * library gives it.
 */
internal fun ScanResult.toBluetoothScanResultDevice() = BleScanResultDevice(
    name = bleDevice.name.orEmpty(),
    address = bleDevice.macAddress,
)

/**
 * The when has no else branch, so a state added to the library enum makes this fail to compile.
 */
internal fun RxBleClient.State.toBleState(): BleState = when (this) {
    RxBleClient.State.BLUETOOTH_NOT_AVAILABLE -> BleState.BLUETOOTH_NOT_AVAILABLE
    RxBleClient.State.LOCATION_PERMISSION_NOT_GRANTED -> BleState.LOCATION_PERMISSION_NOT_GRANTED
    RxBleClient.State.BLUETOOTH_NOT_ENABLED -> BleState.BLUETOOTH_NOT_ENABLED
    RxBleClient.State.LOCATION_SERVICES_NOT_ENABLED -> BleState.LOCATION_SERVICES_NOT_ENABLED
    RxBleClient.State.READY -> BleState.READY
}
