/*
 * Gson-serializable body holding a device code, language, market, API key and appliance, each
 * under a JSON key spelled like its property.
 */
package com.zensavo.modiotseb.pairing.applianceconnection.service.beans

import com.google.gson.annotations.SerializedName

data class PublishStatusReadyBody(
    @SerializedName("deviceCode")
    val deviceCode: String,

    @SerializedName("lang")
    val lang: String,

    @SerializedName("market")
    val market: String,

    @SerializedName("apiKey")
    val apiKey: String,

    @SerializedName("appliance")
    val appliance: String
)
