package com.zensavo.modapplianceselection.ui.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.zensavo.modapplianceselection.api.data.ApplianceDeviceState
import com.zensavo.modapplianceselection.ui.theme.AppTheme
import com.zensavo.modchartev2.compose.uikit.card.GSCard
import com.zensavo.modchartev2.compose.uikit.card.GSCardDefaults

/**
 * Card of one appliance: its image on the start side, then its device state, name, number of
 * accessories and capacity (each optional line is left out when null). With an
 * [alternativeBackground] the card is drawn on the theme's complementary background.
 */
@Composable
fun ApplianceCard(
    imageUrl: String?,
    name: String,
    modifier: Modifier = Modifier,
    deviceState: ApplianceDeviceState? = null,
    accessoriesCount: Int? = null,
    capacity: Number? = null,
    alternativeBackground: Int? = null,
    onClick: (() -> Unit)? = null
) {
    GSCard(
        modifier = modifier
            .fillMaxWidth()
            .clickable(enabled = onClick != null) { onClick?.invoke() },
        colors = if (alternativeBackground != null) {
            CardDefaults.cardColors(containerColor = AppTheme.colors.backgroundComplementary)
        } else {
            GSCardDefaults.cardColors()
        }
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

/** The card of an appliance of the selection summary. */
@Composable
fun ApplianceCard(
    imageUrl: String?,
    title: String,
    clickListener: () -> Unit,
    accessoryCount: Int?,
    capacityQuantity: Number?,
    deviceState: ApplianceDeviceState?
) = ApplianceCard(imageUrl, title, deviceState = deviceState, accessoriesCount = accessoryCount, capacity = capacityQuantity, onClick = clickListener)

/** The card of an owned appliance of the profile; a null name shows empty. */
@Composable
fun ApplianceCard(
    applianceImageUrl: String?,
    applianceName: String?,
    accessoryCount: Int?,
    numberOfPointer: Number?,
    deviceStatus: ApplianceDeviceState?,
    onApplianceCardClick: () -> Unit
) = ApplianceCard(applianceImageUrl, applianceName.orEmpty(), deviceState = deviceStatus, accessoriesCount = accessoryCount,
    capacity = numberOfPointer, onClick = onApplianceCardClick)

/** The card with no click, as its previews draw it: [qte] accessories. */
@Composable
fun ApplianceCard(
    URL: String?,
    name: String,
    qte: Int?,
    alternativeBackground: Int?,
    applianceDeviceState: ApplianceDeviceState?
) = ApplianceCard(URL, name, deviceState = applianceDeviceState, accessoriesCount = qte, alternativeBackground = alternativeBackground)
