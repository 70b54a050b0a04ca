package com.zensavo.modiotseb.pairing.appliancewificommunication.beans

import com.google.gson.annotations.SerializedName

/**
 * Used to receive SEB communication pair json.
 */
data class CommunicationPair (
        @SerializedName("device_code")
        val deviceCode: String,
        @SerializedName("status")
        val status: Int
)
