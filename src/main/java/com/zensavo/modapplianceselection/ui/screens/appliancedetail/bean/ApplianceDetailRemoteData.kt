package com.zensavo.modapplianceselection.ui.screens.appliancedetail.bean

import com.zensavo.modcore.ui.TextResource

/**
 * Appliance details known only by the app (serial number, firmware versions read on the connected
 * appliance...). [additionalData] keeps the order in which entries were added.
 */
class ApplianceDetailRemoteData private constructor(
    val additionalData: Map<TextResource, String>,
    val firmwareVersion: FirmwareVersion?,
    val lastFirmwareVersion: FirmwareVersion?
) {

    class Builder {
        private val additionalData = LinkedHashMap<TextResource, String>()
        private var firmwareVersion: FirmwareVersion? = null
        private var lastFirmwareVersion: FirmwareVersion? = null

        fun addAdditionalData(label: TextResource, value: String): Builder = apply {
            additionalData[label] = value
        }

        fun setFirmwareVersion(version: String?): Builder = apply {
            firmwareVersion = version?.takeIf { it.isNotBlank() }?.let(::FirmwareVersion)
        }

        fun setLastFirmwareVersion(version: String?): Builder = apply {
            lastFirmwareVersion = version?.takeIf { it.isNotBlank() }?.let(::FirmwareVersion)
        }

        fun build(): ApplianceDetailRemoteData =
            ApplianceDetailRemoteData(LinkedHashMap(additionalData), firmwareVersion, lastFirmwareVersion)
    }
}
