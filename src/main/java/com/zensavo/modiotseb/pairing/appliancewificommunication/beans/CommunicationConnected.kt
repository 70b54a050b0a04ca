package com.zensavo.modiotseb.pairing.appliancewificommunication.beans

import com.google.gson.annotations.SerializedName

/**
 * Used to receive SEB communication connected json.
 */
data class CommunicationConnected(
        @SerializedName("status")
        val status: Int
)
