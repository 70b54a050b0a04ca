/*
 * Holds two remote settings strings, which Gson maps from JSON keys of the same names.
 */
package com.zensavo.cookeat.appconfig.dcp.model

import com.google.gson.annotations.SerializedName

data class RemoteSpecificSettings(
    @SerializedName("iotMQTTEndpoint") val iotMQTTEndpoint: String,
    @SerializedName("salesforceApiVersion") val salesforceApiVersion: String
)
