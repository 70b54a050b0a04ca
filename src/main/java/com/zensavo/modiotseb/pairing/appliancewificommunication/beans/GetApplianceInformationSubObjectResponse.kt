package com.zensavo.modiotseb.pairing.appliancewificommunication.beans

import com.google.gson.annotations.SerializedName

/**
 * Content of the "info" object of the SEB appliance information json.
 */
data class GetApplianceInformationSubObjectResponse (
        @SerializedName("mac")
        val macAddress: String?,
        @SerializedName("version")
        val firmwareVersion: String?
)
