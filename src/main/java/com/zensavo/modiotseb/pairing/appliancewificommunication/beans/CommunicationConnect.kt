package com.zensavo.modiotseb.pairing.appliancewificommunication.beans

import com.google.gson.annotations.SerializedName

/**
 * Used to receive SEB communication connect json.
 */
data class CommunicationConnect(
        @SerializedName("status")
        val status: Int
)
