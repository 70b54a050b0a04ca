/*
 * Contract between an appliance detail list view and its presenter, which is started with a
 * context, appliance identifiers, an optional capacity and preselected kitchenware keys. The
 * presenter then drives the view through show and hide calls for the information, kitchenware,
 * firmware and manual sections.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.view.detaillist

import android.content.Context

import com.zensavo.modapplianceselection.api.data.remote.appliance.model.ApplianceCapacity
import com.zensavo.modcore.ui.TextResource

interface ApplianceSelectionV3ApplianceDetailListContract {

    interface View {

        /**
         * One labelled row, pairing a text resource title with a value that is already a string.
         */
        data class AdditionalInformation(
            val title: TextResource,
            val value: String
        )

        val isActive: Boolean
        fun showAdditionalInformation(additionalInformationList: List<AdditionalInformation>)

        fun showKitchenware(selectedKitchenwareCount: Int)
        fun hideKitchenware()

        fun showFirmwareVersion(version: String)
        fun hideFirmwareVersion()
        fun showFirmwareUpdate()
        fun hideFirmwareUpdate()

        fun showManual()
        fun hideManual()
    }

    interface Presenter {
        fun start(
            context: Context,
            userApplianceId: String?,
            applianceId: String?,
            capacity: ApplianceCapacity?,
            preselectedKitchenwareKeys: List<String>
        )
    }
}
