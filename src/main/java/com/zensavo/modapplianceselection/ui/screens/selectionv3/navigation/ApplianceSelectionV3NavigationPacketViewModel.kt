/*
 * A ViewModel that only forwards packets to the navigation gateway and exposes the gateway's
 * action stream, with no state of its own.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation

import androidx.lifecycle.ViewModel
import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.gateway.ApplianceSelectionV3NavigationGateway
import io.reactivex.Observable

class ApplianceSelectionV3NavigationPacketViewModel(
    private val navigationGateway: ApplianceSelectionV3NavigationGateway
) : ViewModel() {
    /**
     * Read once at construction, so this holds whatever Observable the gateway returned then.
     */
    val action: Observable<ApplianceSelectionV3NavigationPacket.Action> = navigationGateway.action

    /**
     * The whole packet, including its source, is handed on unchanged.
     */
    fun publishPacket(packet: ApplianceSelectionV3NavigationPacket) {
        navigationGateway.publishPacket(packet)
    }
}
