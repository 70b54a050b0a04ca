package com.zensavo.modiotseb.pairing.appliancewificommunication.beans

import com.google.gson.annotations.SerializedName

/**
 * Used to send SEB communication pair json.
 */
data class CommunicationPairBody (
        @SerializedName("host_name")
        val hostName: String
)
