/*
 * Holds the name and address of one device found in a BLE scan.
 */
package com.zensavo.modiotseb.pairing.ble.models

data class BleScanResultDevice(
    val name: String,
    val address: String,
)
