/*
 * Draws a rounded chip for one appliance device, with its icon and label inside a border whose
 * color shows the connection state. The `when` turns the state into an `IconDeviceState`. Every
 * branch copies the icon and label unchanged and only the color differs, so the chip's look
 * depends on that single value.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.zensavo.modapplianceselection.api.data.ApplianceDeviceState
import com.zensavo.modapplianceselection.api.data.DeviceConnectionState
import com.zensavo.modapplianceselection.ui.theme.AppTheme

@Composable
internal fun DeviceStateComposable(deviceState: ApplianceDeviceState) {
    // The `when` is used as a value, so the compiler requires a branch for every connection state.
    // Adding a state without a branch stops the build.
    val iconDeviceState: IconDeviceState = when (deviceState.connectionState) {
        DeviceConnectionState.CONNECTED -> IconDeviceState(
            deviceState.iconResId,
            deviceState.label,
            AppTheme.colors.state.connectionMain
        )

        // A disconnected device gets the neutral content color instead of a state color.
        DeviceConnectionState.DISCONNECTED -> IconDeviceState(
            deviceState.iconResId,
            deviceState.label,
            AppTheme.colors.contentMedium
        )

        // A device with no association gets the alert color.
        DeviceConnectionState.NOT_ASSOCIATED -> IconDeviceState(
            deviceState.iconResId,
            deviceState.label,
            AppTheme.colors.state.alertMain
        )

        // CONNECTING shares the CONNECTED color, so the chip cannot tell those two states apart.
        DeviceConnectionState.CONNECTING -> IconDeviceState(
            deviceState.iconResId,
            deviceState.label,
            AppTheme.colors.state.connectionMain
        )
    }

    // A `CircleShape` border on a wide row gives fully rounded ends. The padding keeps the icon
    // and text off that border.
    Row(
        modifier = Modifier
            .border(
                width = 1.dp,
                shape = CircleShape,
                color = iconDeviceState.color
            )
            .padding(
                horizontal = 8.dp,
                vertical = 4.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The description is null because the label beside the icon already carries the meaning.
        Image(
            painter = painterResource(id = iconDeviceState.icon),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = iconDeviceState.text,
            style = AppTheme.typography.body,
            overflow = TextOverflow.Ellipsis
        )
    }
}
