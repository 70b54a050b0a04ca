/*
 * Bluetooth readiness states; toBleState in Mapper yields every one except RETRIEVING.
 */
package com.zensavo.modiotseb.pairing.ble.models

enum class BleState {
    BLUETOOTH_NOT_AVAILABLE,
    LOCATION_PERMISSION_NOT_GRANTED,
    BLUETOOTH_NOT_ENABLED,
    LOCATION_SERVICES_NOT_ENABLED,
    READY,

    RETRIEVING
}
