/*
 * Holds one subscribe status message. Its SerializedName keys match the keys the custom
 * deserializer reads, and isError has no key because it is derived from errorCode.
 */
package com.zensavo.modiotseb.pairing.applianceconnection.service.beans

import com.google.gson.annotations.SerializedName

data class SubscribeStatusTopicResponse(
    val isError: Boolean, // calculated from errorCode field

    @SerializedName("deviceCode")
    val deviceCode: String,

    @SerializedName("thingType")
    val thingType: String,

    @SerializedName("serialNumber")
    val serialNumber: String,

    @SerializedName("accountId")
    val accountId: String,

    @SerializedName("status")
    val status: SubscribeStatus,

    @SerializedName("errorCode")
    val errorCode: Int,

    @SerializedName("message")
    val message: String
) {
    companion object {
        /**
         * Builds a response with only status set: errorCode 0, isError false and every text field
         * empty.
         */
        fun generateFromStatus(status: SubscribeStatus): SubscribeStatusTopicResponse =
            SubscribeStatusTopicResponse(
                isError = false,
                errorCode = 0,
                deviceCode = "",
                thingType = "",
                serialNumber = "",
                accountId = "",
                message = "",
                status = status
            )
    }
}
