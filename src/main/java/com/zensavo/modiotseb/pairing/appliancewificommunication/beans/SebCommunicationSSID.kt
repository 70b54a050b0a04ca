package com.zensavo.modiotseb.pairing.appliancewificommunication.beans

import com.google.gson.annotations.SerializedName

/**
 * Used to receive an SSID entry of the SEB ssids json.
 */
data class SebCommunicationSSID(
        @SerializedName("ssid")
        val ssid: String,
        @SerializedName("channel")
        val channel: String,
        @SerializedName("rssi")
        val rssi: Int,
        @SerializedName("security_mode")
        val securityMode: String
)
