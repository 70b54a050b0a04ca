package com.zensavo.modapplianceselection.ui.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.zensavo.modapplianceselection.api.data.ApplianceDeviceState

/**
 * Card of one appliance: its image on the start side, then its device state, name, number of
 * accessories and capacity (each optional line is left out when null).
 */
@Composable
fun ApplianceCard(
    imageUrl: String?,
    name: String,
    modifier: Modifier = Modifier,
    deviceState: ApplianceDeviceState? = null,
    accessoriesCount: Int? = null,
    capacity: Number? = null,
    onClick: (() -> Unit)? = null
) {
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = onClick != null) { onClick?.invoke() }
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
            ApplianceCardConstraintLayoutContent(
                scope = this,
                onHelpersChanged = {},
                imageUrl = imageUrl.orEmpty(),
                deviceState = deviceState,
                productName = name,
                accessoriesCount = accessoriesCount,
                capacity = capacity
            ).invoke()
        }
    }
}
