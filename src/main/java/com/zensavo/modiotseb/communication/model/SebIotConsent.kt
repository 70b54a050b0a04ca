package com.zensavo.modiotseb.communication.model

import com.google.gson.annotations.SerializedName

/**
 * Data model represents an SEB consent when sending it with an MQTT topic.
 */
data class SebIotConsent(
        @SerializedName("type") val type: String,
        @SerializedName("consent") val consent: Boolean,
        @SerializedName("timestamp") val timestamp: Long,
        @SerializedName("frequence") val frequence: String? = null)
