/*
 * Gson-mapped wrapper around a nested "info" object, with a multi-line text rendering of its
 * fields.
 */
package com.zensavo.modiotseb.pairing.ble.deviceapi.models

import com.google.gson.annotations.SerializedName

/**
 * Holds device information fetchable via ble wifi.
 */
data class ThingInfos(@SerializedName("info") val info: Info) {

    /**
     * Builds a header plus five indented lines, one per Info field, each ending in a newline, so
     * the result ends with a trailing newline.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("Device Info:").append('\n')
        builder.append("    version " + info.version).append('\n')
        builder.append("    mac " + info.mac).append('\n')
        builder.append("    cmmf " + info.cmmf).append('\n')
        builder.append("    status " + info.status).append('\n')
        builder.append("    current SSID " + info.currentSsid).append('\n')
        return builder.toString()
    }

    data
    /**
     * Maps the nested JSON fields; the "CMMF" key is matched in uppercase while the other keys are
     * lowercase.
     */
    class Info(@SerializedName("version")
                val version: String,
                @SerializedName("mac")
                val mac: String,
                @SerializedName("CMMF")
                val cmmf: String,
                @SerializedName("status")
                val status: Int,
                @SerializedName("current_ssid")
                val currentSsid: String)
}
