package com.zensavo.modapplianceselection.ui.screens.selectionv3.applianceedition

import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.EnumKitchenwareType
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware

/** The selectable kitchenware that comes in the appliance's pack. */
fun List<Kitchenware>.selectableInPackOnly(): List<Kitchenware> =
        filter { it.isSelectable == true && it.isType(EnumKitchenwareType.IN_PACK) }
