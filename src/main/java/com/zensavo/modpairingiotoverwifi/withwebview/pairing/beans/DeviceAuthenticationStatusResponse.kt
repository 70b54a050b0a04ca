/*
 * Holds a device authentication status reply read by Gson, with error flag and code, device
 * identity, account and a raw status string that getStatus turns into a
 * DeviceAuthenticationStatus.
 */
package com.zensavo.modpairingiotoverwifi.withwebview.pairing.beans

import com.google.gson.annotations.SerializedName

data class DeviceAuthenticationStatusResponse(
        @SerializedName("isError") val isError: Boolean,
        @SerializedName("errorCode") val errorCode: Int,
        @SerializedName("deviceCode") val deviceCode: String,
        @SerializedName("thingType") val thingType: String,
        @SerializedName("serialNumber") val serialNumber: String,
        @SerializedName("accountId") val accountId: String,
        @SerializedName("status") val status: String
) {
    // Parsed form of the raw status string, UNKNOWN when it matches no value
    @JvmName("getAuthenticationStatus")
    fun getStatus(): DeviceAuthenticationStatus {
        // Parses again on every call instead of caching, so a status of "FINALIZED" yields
        // FINALIZED and any unlisted text yields UNKNOWN.
        return DeviceAuthenticationStatus.fromString(status)
    }
}
