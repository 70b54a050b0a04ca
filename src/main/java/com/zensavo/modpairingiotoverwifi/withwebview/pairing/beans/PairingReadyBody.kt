/*
 * Gson request body for the pairing-ready step, carrying device code, market, language, country,
 * API key and appliance.
 */
package com.zensavo.modpairingiotoverwifi.withwebview.pairing.beans

import com.google.gson.annotations.SerializedName

/**
 * Only country may be null, and Gson then leaves it out of the JSON.
 */
data class PairingReadyBody(
        @SerializedName("deviceCode") val deviceCode: String,
        @SerializedName("market") val market: String,
        @SerializedName("lang") val lang: String,
        @SerializedName("country") val country: String?,
        @SerializedName("apiKey") val apiKey: String,
        @SerializedName("appliance") val appliance: String
)
