package com.zensavo.modiotseb.pairing.appliancewificommunication.beans

import com.google.gson.annotations.SerializedName

/**
 * Used to send SEB communication connect json.
 */
data class CommunicationConnectBody(
        @SerializedName("ssid")
        val ssid: String,
        @SerializedName("password")
        val password: String
)
