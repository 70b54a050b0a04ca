/*
 * Tags each connection kind with whether a device can connect through it.
 */
package com.zensavo.cookeat.modrecipes.api.beans

enum class ConnectionType(val isConnectible: Boolean) {
    BLE(true),
    IOT(true),
    NONE(false)
}
