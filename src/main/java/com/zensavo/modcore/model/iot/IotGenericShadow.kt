/*
 * Maps a device shadow from JSON with Gson: a state holding reported values and optional desired
 * values, plus a version and a timestamp. Reported carries connection times, status flags, current
 * and next firmware and localization, while Desired holds only nullable firmware and localization
 * entries. Firmware's accept and refuse return changed copies, so the original object stays as it
 * was.
 */
package com.zensavo.modcore.model.iot

import com.google.gson.annotations.SerializedName

/**
 * Not a data class, so equality is by reference, and toString below prints the three fields by
 * hand.
 */
open class IotGenericShadow(
        @SerializedName("state") val state: State,
        @SerializedName("version") val version: Int,
        @SerializedName("timestamp") val timestamp: Int) {

    data class State(
            @SerializedName("reported") val reported: Reported,
            @SerializedName("desired") val desired: Desired?
    )

    data class Reported(
            @SerializedName("lastDisconnection") val lastDisconnection: Long,
            @SerializedName("lastConnection") val lastConnection: Long,
            @SerializedName("status") val status: Status,
            @SerializedName("firmware") val firmware: Firmware,
            @SerializedName("nextFirmware") val nextFirmware: Firmware?,
            @SerializedName("localization") val localization: Localization?
    )

    data class Desired(
            @SerializedName("firmware") val firmware: Firmware?,
            @SerializedName("nextFirmware") val nextFirmware: Firmware?,
            @SerializedName("localization") val localization: Localization?
    )

    data class Status(
            @SerializedName("busy") val busy: Boolean,
            @SerializedName("connected") val connected: Boolean,
            @SerializedName("updating") val updating: Boolean
    )

    /**
     * Every field is nullable, so a partial firmware object still maps; the JSON key files fills
     * firmwareFiles.
     */
    data class Firmware(
            @SerializedName("version") val version: String?,
            @SerializedName("validationAccepted") val validationAccepted: String?,
            @SerializedName("updateValidation") val updateValidation: Boolean?,
            @SerializedName("priority") val priority: String?,
            @SerializedName("files") val firmwareFiles: List<FirmwareFiles>?
    ) {
        /**
         * Returns a copy with validationAccepted set to VALIDATED; refuse below does the same with
         * REFUSED.
         */
        fun accept(): Firmware {
            return copy(validationAccepted = "VALIDATED")
        }

        fun refuse(): Firmware {
            return copy(validationAccepted = "REFUSED")
        }
    }

    data class FirmwareFiles(
            @SerializedName("type") val type: String,
            @SerializedName("version") val version: String,
            @SerializedName("name") val name: String?
    )

    data class Localization(
            @SerializedName("timeZone") val timeZone: String,
            @SerializedName("worldArea") val worldArea: String? = null
    )

    override fun toString(): String {
        return "IotGenericShadow(state=$state, version=$version, timestamp=$timestamp)"
    }
}
