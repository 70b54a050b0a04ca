package com.zensavo.modpairingiotoverwifi.ui.core.widget.bean

/**
 * Signal strength (RSSI, in dBm) and security mode of a Wi-Fi network.
 */
data class WifiLevelData(
    val rssi: Int,
    val security: String?
)
