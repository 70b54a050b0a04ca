package com.zensavo.modiotseb.pairing.ble.models

/**
 * name is empty rather than null when the scanned device reports none.
 */
internal data class BleScanResultDevice(
    val name: String,
    val address: String,
)
