/*
 * Receives navigation packets, logs each packet's action and source, and re-emits only the action
 * through a PublishRelay. Subscribers to action therefore see only actions published after they
 * subscribe.
 */
package com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.gateway

import com.zensavo.modapplianceselection.ui.screens.selectionv3.navigation.ApplianceSelectionV3NavigationPacket
import com.jakewharton.rxrelay2.PublishRelay
import com.jakewharton.rxrelay2.Relay
import io.reactivex.Observable
import timber.log.Timber

/**
 * Class used to forward navigation action
 */
class ApplianceSelectionV3NavigationGatewayImpl() : ApplianceSelectionV3NavigationGateway {

    private val actionRelay: Relay<ApplianceSelectionV3NavigationPacket.Action> = PublishRelay.create()

    override val action: Observable<ApplianceSelectionV3NavigationPacket.Action> =
            actionRelay

    override fun publishPacket(packet: ApplianceSelectionV3NavigationPacket) {
        Timber.d("New ApplianceSelectionV3Navigation Action (${packet.action}) from ${packet.source}")
        // A relay has no terminal events, so accepting an action never ends the stream for current
        // subscribers.
        actionRelay.accept(packet.action)
    }
}
