package com.zensavo.cookeat.notifications.repository.model

import com.google.gson.annotations.SerializedName

/**
 * The connected appliance the pushes of its cooking are sent for.
 */
data class IotThing(
    @SerializedName("functionalId") val functionalId: String,
    @SerializedName("thingType") val thingType: String,
    @SerializedName("source") val source: String
)
