/*
 * Gson model of the settings file's analytics block.
 */
package com.zensavo.cookeat.appconfig.local.model.json.analytics

import com.google.gson.annotations.SerializedName

/**
 * Analytics settings of the local configuration file.
 */
data class Analytics(
    @SerializedName("sebAnalytics") val sebAnalytics: SebAnalytics
)

/**
 * JSON keys come from the annotations; the key verboseMode fills isVerboseMode.
 */
data class SebAnalytics(
    @SerializedName("appName") val appName: String,
    @SerializedName("environment") val environment: String,
    @SerializedName("verboseMode") val isVerboseMode: Boolean,
    @SerializedName("ssid") val ssid: String
)
