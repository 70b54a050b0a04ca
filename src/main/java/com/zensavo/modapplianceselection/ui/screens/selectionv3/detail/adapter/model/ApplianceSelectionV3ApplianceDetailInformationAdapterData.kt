package com.zensavo.modapplianceselection.ui.screens.selectionv3.detail.adapter.model

import com.zensavo.modcore.ui.TextResource

/**
 * One row of the appliance detail list.
 *
 * @param isClickable a clickable row shows an arrow and reports taps
 */
data class ApplianceSelectionV3ApplianceDetailInformationAdapterData(
    val type: Type,
    val title: TextResource,
    val isClickable: Boolean = false
) {
    /**
     * Rows are shown in the order of this enum.
     */
    enum class Type {
        ADDITIONAL_INFORMATION,
        FIRMWARE_VERSION,
        FIRMWARE_UPDATE,
        KITCHENWARE,
        MANUAL
    }
}
