/*
 * Converts an IoT add-on appliance's current state into an ApplianceDeviceState carrying the
 * appliance id, the IOT device type, a connection state, a localized label, an icon and the
 * caller's authentication flag, which is passed through unchanged.
 */
@file:JvmName("CktIotAddonApplianceKt")

package com.zensavo.cookeat.addons.iot

import android.content.Context

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.eventbus.IotEvent
import com.zensavo.modapplianceselection.api.data.ApplianceDeviceState
import com.zensavo.modapplianceselection.api.data.ApplianceDeviceType
import com.zensavo.modapplianceselection.api.data.DeviceConnectionState

fun CktIotAddonAppliance.toApplianceDeviceState(
    context: Context,
    isUserAuthenticated: Boolean
): ApplianceDeviceState {
    // The when has no else branch, so every IotState value must be mapped here; adding a value to
    // IotState breaks compilation until it gets a branch.
    return when (this.state) {
        IotEvent.IotState.CONNECTED -> {
            ApplianceDeviceState(
                this.applianceId,
                ApplianceDeviceType.IOT,
                DeviceConnectionState.CONNECTED,
                context.getString(R.string.common_connected),
                R.drawable.ic_wifi_on,
                isUserAuthenticated
            )
        }
        // Connecting reuses the Wi-Fi-on icon from the connected case and differs only in its
        // state and label.
        IotEvent.IotState.CONNECTING -> {
            ApplianceDeviceState(
                this.applianceId,
                ApplianceDeviceType.IOT,
                DeviceConnectionState.CONNECTING,
                context.getString(R.string.common_connecting_dots),
                R.drawable.ic_wifi_on,
                isUserAuthenticated
            )
        }
        // An unpaired appliance is reported as NOT_ASSOCIATED with the alert icon, prompting the
        // user to pair the product.
        IotEvent.IotState.UNPAIRED -> {
            ApplianceDeviceState(
                this.applianceId,
                ApplianceDeviceType.IOT,
                DeviceConnectionState.NOT_ASSOCIATED,
                context.getString(R.string.common_product_pairing_needed_state),
                R.drawable.ic_alert,
                isUserAuthenticated
            )
        }
        // A platform error is shown to the user exactly like a disconnection, with the same state,
        // label and Wi-Fi-off icon.
        IotEvent.IotState.PLATFORM_ERROR,
        IotEvent.IotState.DISCONNECTED -> {
            ApplianceDeviceState(
                this.applianceId,
                ApplianceDeviceType.IOT,
                DeviceConnectionState.DISCONNECTED,
                context.getString(R.string.common_disconnected),
                R.drawable.ic_wifi_off,
                isUserAuthenticated
            )

        }
    }
}
