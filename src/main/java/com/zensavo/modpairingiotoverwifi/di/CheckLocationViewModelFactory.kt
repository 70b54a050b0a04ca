/*
 * Creates a CheckLocationViewModel for Koin with no creation parameters. It follows the same
 * wiring as the Bluetooth and Wi-Fi check factories: the Application comes from
 * androidApplication(), the event collector comes from the calling scope, and the appliance,
 * environment, resources, location, Wi-Fi and global-flow objects come from the scope returned by
 * getOrCreateIotPairingScope.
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
import com.zensavo.modpairingiotoverwifi.ui.checkconnectivity.location.CheckLocationViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckLocationViewModelFactory : (Scope, ParametersHolder) -> CheckLocationViewModel {
    override fun invoke(koinScope: Scope, params: ParametersHolder): CheckLocationViewModel = koinScope.run {
        // Because the location and Wi-Fi helpers come from this scope, the location check works on
        // the same instances the other check screens use.
        val scope = koinScope.getOrCreateIotPairingScope()
        // Only eventCollectorInterface is resolved through the unqualified get on koinScope;
        // changing it to scope.get would tie it to the pairing scope's instance instead.
        CheckLocationViewModel(
            application = androidApplication(),
            applianceInterface = scope.get<ApplianceInterface>(),
            environmentInterface = scope.get<EnvironmentInterface>(),
            pairingResourcesInterface = scope.get<PairingResourcesInterface>(),
            eventCollectorInterface = get<PairingIotEventCollectorInterface>(),
            pairingApplianceInterface = scope.get<PairingApplianceInterface>(),
            locationUtils = scope.get<PairingIotLocationUtils>(),
            globalFlowInterface = scope.get<GlobalFlowInterface>(),
            wifiDataSource = scope.get<PairingIotWifiDataSource>()
        )
    }
}
