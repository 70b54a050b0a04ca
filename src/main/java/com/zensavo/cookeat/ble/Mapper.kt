/*
 * Turns a BLE appliance into the ApplianceDeviceState used by appliance selection, picking
 * connecting, connected or disconnected from the appliance's own status checks.
 */
package com.zensavo.cookeat.ble

import android.content.Context
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon.AddonAppliance
import com.zensavo.modapplianceselection.api.data.ApplianceDeviceState
import com.zensavo.modapplianceselection.api.data.ApplianceDeviceType
import com.zensavo.modapplianceselection.api.data.DeviceConnectionState
import com.zensavo.modble.beans.GSBleAppliance

/**
 * Every branch casts the receiver to AddonAppliance to read its id, so a GSBleAppliance that is
 * not an AddonAppliance throws ClassCastException here; only the connection state, label string
 * and icon differ between branches.
 */
fun GSBleAppliance.toApplianceDeviceState(context: Context, isUserAuthenticated: Boolean): ApplianceDeviceState {
    // Branches are tried in order: connecting wins over ready, and anything else is reported as
    // disconnected.
    return when {
        // An appliance that reports both connecting and ready is shown as connecting.
        isConnecting() ->
            ApplianceDeviceState(
                id = (this as AddonAppliance).applianceId,
                type = ApplianceDeviceType.BLE,
                connectionState = DeviceConnectionState.CONNECTING,
                label = context.getString(R.string.common_connecting_dots),
                iconResId = R.drawable.ic_bluetooth_on,
                isUserAuthenticated = isUserAuthenticated
            )
        // Connected shares the Bluetooth-on icon with connecting; only disconnected switches to
        // the Bluetooth-off icon.
        isReady() ->
            ApplianceDeviceState(
                id = (this as AddonAppliance).applianceId,
                type = ApplianceDeviceType.BLE,
                connectionState = DeviceConnectionState.CONNECTED,
                label = context.getString(R.string.common_connected),
                iconResId = R.drawable.ic_bluetooth_on,
                isUserAuthenticated = isUserAuthenticated
            )
        else ->
            ApplianceDeviceState(
                id = (this as AddonAppliance).applianceId,
                type = ApplianceDeviceType.BLE,
                connectionState = DeviceConnectionState.DISCONNECTED,
                label = context.getString(R.string.common_disconnected),
                iconResId = R.drawable.ic_bluetooth_off,
                isUserAuthenticated = isUserAuthenticated
            )
    }
}
