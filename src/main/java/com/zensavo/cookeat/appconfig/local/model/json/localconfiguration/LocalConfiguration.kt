package com.zensavo.cookeat.appconfig.local.model.json.localconfiguration

import com.google.gson.annotations.SerializedName

/**
 * The environment and domain the app runs on, and the version name it sends to the configuration
 * service. Empty strings mean not chosen yet.
 */
data class LocalConfiguration(
    @SerializedName("id") val id: String = "",
    @SerializedName("brandTypeValue") val brandTypeValue: String? = null,
    @SerializedName("cdnEnable") val cdnEnable: Boolean = false,
    @SerializedName("environment") val environment: String = "",
    @SerializedName("domain") val domain: String = "",
    @SerializedName("versionName") val versionName: String = ""
)
