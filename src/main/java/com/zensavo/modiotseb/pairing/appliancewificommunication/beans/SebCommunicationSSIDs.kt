package com.zensavo.modiotseb.pairing.appliancewificommunication.beans

import com.google.gson.annotations.SerializedName

/**
 * Used to receive SEB ssids json.
 */
data class SebCommunicationSSIDs (
    @SerializedName("ssids")
    val ssids: List<SebCommunicationSSID>
)
