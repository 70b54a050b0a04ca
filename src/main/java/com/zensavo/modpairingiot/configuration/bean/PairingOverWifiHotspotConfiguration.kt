package com.zensavo.modpairingiot.configuration.bean

import com.zensavo.modcore.iot.pairing.overwifi.model.Ssid

/**
 * @param ssid : ssid of appliance hotspot
 * @param password : hotspot password
 * @param hasWifiScanCapability : specify if appliance can provide a wifi list
 * @param hasBleSupport : specify if appliance supports BLE
 */
data class PairingOverWifiHotspotConfiguration(
    val ssid: Ssid,
    val password: String,
    val hasWifiScanCapability: Boolean,
    val hasBleSupport: Boolean
)
