/*
 * Creates a HotspotConnectionWarningViewModel as a Koin definition. It gets or creates the pairing
 * scope and reads the pairing services from it. Only event collection is taken from the caller's
 * scope. Unlike the error definitions in this document, it passes no error handler or error-event
 * builder.
 */
package com.zensavo.modpairingiotoverwifi.di

import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modcore.iot.pairing.overwifi.wifi.PairingIotWifiDataSource
import com.zensavo.modpairingiotcore.extension.getOrCreateIotPairingScope
import com.zensavo.modpairingiotcore.location.PairingIotLocationUtils
import com.zensavo.modpairingiotoverwifi.ui.hotspotconnectionwarning.HotspotConnectionWarningViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HotspotConnectionWarningViewModelDefinition : (Scope, ParametersHolder) -> HotspotConnectionWarningViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): HotspotConnectionWarningViewModel {
        // Fetched once so that all pairing lookups below share one scope instance.
        val iotPairingScope = scope.getOrCreateIotPairingScope()

        // Calls without a type argument infer the lookup type from the constructor parameter, so
        // changing a parameter type changes which binding Koin must resolve.
        return HotspotConnectionWarningViewModel(
            application = scope.androidApplication(),
            applianceInterface = iotPairingScope.get(),
            environmentInterface = iotPairingScope.get(),
            pairingResourcesInterface = iotPairingScope.get(),
            eventCollectorInterface = scope.get(),
            pairingApplianceInterface = iotPairingScope.get<PairingApplianceInterface>(),
            globalFlowInterface = iotPairingScope.get(),
            locationUtils = iotPairingScope.get<PairingIotLocationUtils>(),
            wifiDataSource = iotPairingScope.get<PairingIotWifiDataSource>()
        )
    }
}
