/*
 * Flattens a SummaryAppliance into the adapter's display item, copying the id, image and device
 * state as they are.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.adapter

import com.zensavo.modapplianceselection.ui.screens.selectionv3.summary.model.SummaryAppliance

internal fun SummaryAppliance.toApplianceAdapterItem(): ApplianceSelectionV3ApplianceAdapter.ApplianceAdapterItem {
    return ApplianceSelectionV3ApplianceAdapter.ApplianceAdapterItem(
        id = this.id,
        name = this.nickname.orEmpty(),
        capacityQuantity = this.capacity?.quantity,
        accessoryCount = this.selectedKitchenwareCount,
        imageUrl = this.imageUrl,
        deviceState = this.deviceState
    )
}
