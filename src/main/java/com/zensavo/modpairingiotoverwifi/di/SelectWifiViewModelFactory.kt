/*
 * Builds the Wi-Fi selection ViewModel for Koin. Unlike the pairing factories, it reads no
 * parameters. It gets its pairing scope by calling getOrCreateIotPairingScope on the calling
 * scope. It then resolves eight collaborators, taking seven from that scope and the event
 * collector from the calling scope.
 */
package com.zensavo.modpairingiotoverwifi.di

import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.global.GlobalFlowInterface
import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modcore.iot.pairing.overwifi.wifi.PairingIotWifiDataSource
import com.zensavo.modpairingiotcore.event.service.PairingIotEventCollectorInterface
import com.zensavo.modpairingiotcore.extension.getOrCreateIotPairingScope
import com.zensavo.modpairingiotcore.location.PairingIotLocationUtils
import com.zensavo.modpairingiotcore.pairingresources.PairingResourcesInterface
import com.zensavo.modpairingiotoverwifi.ui.selectwifi.SelectWifiViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SelectWifiViewModelFactory: (Scope, ParametersHolder) -> SelectWifiViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SelectWifiViewModel {
        // Parameters are ignored, and the pairing scope is obtained from the calling scope through
        // getOrCreateIotPairingScope instead of from a workflow id.
        val pairingScope = scope.getOrCreateIotPairingScope()
        // Only the event collector is resolved from the calling scope rather than the pairing
        // scope, whereas the pairing factories take it from the workflow scope.
        return SelectWifiViewModel(
            scope.androidApplication(),
            pairingScope.get<ApplianceInterface>(),
            pairingScope.get<EnvironmentInterface>(),
            pairingScope.get<PairingResourcesInterface>(),
            scope.get<PairingIotEventCollectorInterface>(),
            pairingScope.get<PairingApplianceInterface>(),
            pairingScope.get<GlobalFlowInterface>(),
            pairingScope.get<PairingIotLocationUtils>(),
            pairingScope.get<PairingIotWifiDataSource>()
        )
    }
}
