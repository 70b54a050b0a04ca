package com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.gateway

import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacket
import io.reactivex.Observable

/**
 * Carries the navigation actions between the steps of the appliance selection.
 */
interface ApplianceSelectionV3NavigationGateway {

    val action: Observable<ApplianceSelectionV3NavigationPacket.Action>

    fun publishPacket(packet: ApplianceSelectionV3NavigationPacket)
}
