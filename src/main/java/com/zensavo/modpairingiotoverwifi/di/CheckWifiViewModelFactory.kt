/*
 * Creates a CheckWifiViewModel for Koin and ignores any creation parameters. The wiring matches
 * the location and Bluetooth factories: the Application comes from androidApplication(), the event
 * collector comes from koinScope, and every other collaborator, including the Wi-Fi data source
 * and location utilities, comes from the scope returned by getOrCreateIotPairingScope.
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
import com.zensavo.modpairingiotoverwifi.ui.checkconnectivity.wificonnection.CheckWifiViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckWifiViewModelFactory : (Scope, ParametersHolder) -> CheckWifiViewModel {
    override fun invoke(koinScope: Scope, params: ParametersHolder): CheckWifiViewModel = koinScope.run {
        // Every appliance, resource, flow, Wi-Fi and location dependency below is read from this
        // one scope, so they stay consistent with what the other check screens see.
        val scope = koinScope.getOrCreateIotPairingScope()
        // The event collector is resolved with the bare get on koinScope, which is the run
        // receiver, and not with scope.get like the rest.
        CheckWifiViewModel(
            application = androidApplication(),
            applianceInterface = scope.get<ApplianceInterface>(),
            environmentInterface = scope.get<EnvironmentInterface>(),
            pairingResourcesInterface = scope.get<PairingResourcesInterface>(),
            eventCollectorInterface = get<PairingIotEventCollectorInterface>(),
            pairingApplianceInterface = scope.get<PairingApplianceInterface>(),
            wifiDataSource = scope.get<PairingIotWifiDataSource>(),
            globalFlowInterface = scope.get<GlobalFlowInterface>(),
            locationUtils = scope.get<PairingIotLocationUtils>()
        )
    }
}
