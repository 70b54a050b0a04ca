/*
 * Holds a preview lambda that draws an appliance edition tile with fixed sample values, no image
 * URL and a focus callback that does nothing.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.view.composable

import androidx.compose.runtime.Composable

import com.zensavo.modapplianceselection.api.data.ApplianceDeviceState
import com.zensavo.modapplianceselection.api.data.ApplianceDeviceType
import com.zensavo.modapplianceselection.api.data.DeviceConnectionState

internal object ComposableSingletonsApplianceEditionTileKt {

    //region Basic
    @JvmStatic
    val sampleApplianceEditionTile: @Composable () -> Unit = @Composable {
        ApplianceEditionTile(
            domainName = "domainName",
            applianceName = "applianceName",
            applianceImageUrl = null,
            sendHasFocusEvent = {},
            brandName = "Moulinex",
            deviceState = ApplianceDeviceState(
                "",
                type = ApplianceDeviceType.IOT,
                connectionState = DeviceConnectionState.NOT_ASSOCIATED,
                label = "",
                iconResId = 0,
                isUserAuthenticated = true
            )
        )
    }
    //endregion
}
