/*
 * Gson request body for the pairing finalize step, joining the device code with the tokens, API
 * key, market and language, appliance and name.
 */
package com.zensavo.modpairingiotoverwifi.withwebview.pairing.beans

import com.google.gson.annotations.SerializedName

/**
 * Only identifier is nullable, and Gson omits null fields by default, so a missing identifier
 * leaves that key out of the JSON.
 */
data class PairingFinalizeBody(
        @SerializedName("deviceCode") val deviceCode: String,
        @SerializedName("openIdToken") val openIdToken: String,
        @SerializedName("accessToken") val accessToken: String,
        @SerializedName("apiKey") val apiKey: String,
        @SerializedName("market") val market: String,
        @SerializedName("lang") val lang: String,
        @SerializedName("appliance") val appliance: String,
        @SerializedName("name") val name: String,
        @SerializedName("identifier") val identifier : DeviceIdentifier?
)
