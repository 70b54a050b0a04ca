/*
 * Holds one Wi-Fi network reported by the device; Gson fills each property from its JSON key, and
 * securityMode may be missing.
 */
package com.zensavo.modiotseb.pairing.ble.deviceapi.models

import com.google.gson.annotations.SerializedName

data class WifiPoint(
    @SerializedName("channel")
    val channel: Int,
    @SerializedName("rssi")
    val rssi: Int,
    @SerializedName("ssid")
    val ssid: String,
    @SerializedName("security_mode")
    val securityMode: String?
)
