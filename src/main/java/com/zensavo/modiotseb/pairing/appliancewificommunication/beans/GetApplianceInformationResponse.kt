package com.zensavo.modiotseb.pairing.appliancewificommunication.beans

import com.google.gson.annotations.SerializedName

/**
 * Used to receive SEB appliance information json.
 */
data class GetApplianceInformationResponse (
        @SerializedName("info")
        val info: GetApplianceInformationSubObjectResponse
)
