/*
 * Gson-serializable body holding a device code, two tokens, an appliance and a name, each under a
 * JSON key spelled like its property.
 */
package com.zensavo.modiotseb.pairing.applianceconnection.service.beans

import com.google.gson.annotations.SerializedName

data class FinalizePairingBody(
    @SerializedName("deviceCode")
    val deviceCode: String,

    @SerializedName("openIdToken")
    val openIdToken: String,

    @SerializedName("accessToken")
    val accessToken: String,

    @SerializedName("appliance")
    val appliance: String,

    @SerializedName("name")
    val name: String
)
