/*
 * Creates a HotspotConnectionLostErrorViewModel as a Koin definition, matching the (Scope,
 * ParametersHolder) shape Koin expects. It first gets or creates a pairing scope from the caller's
 * scope. Most pairing services are then read from that pairing scope. Event collection, the error
 * handler and the error-event builder come from the caller's scope.
 */
package com.zensavo.modpairingiotoverwifi.di

import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modcore.iot.pairing.overwifi.wifi.PairingIotWifiDataSource
import com.zensavo.modpairingiotcore.extension.getOrCreateIotPairingScope
import com.zensavo.modpairingiotcore.location.PairingIotLocationUtils
import com.zensavo.modpairingiotoverwifi.ui.core.error.hotspotconnection.HotspotConnectionLostErrorViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HotspotConnectionLostErrorViewModelDefinition : (Scope, ParametersHolder) -> HotspotConnectionLostErrorViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): HotspotConnectionLostErrorViewModel {
        // Fetched once before construction so that every iotPairingScope.get() below reads from
        // the same scope instance.
        val iotPairingScope = scope.getOrCreateIotPairingScope()
        // Koin's get throws when the scope holds no binding for the type, so a missing binding
        // fails here, when the view model is created.
        return HotspotConnectionLostErrorViewModel(
            application = scope.androidApplication(),
            applianceInterface = iotPairingScope.get(),
            environmentInterface = iotPairingScope.get(),
            pairingResourcesInterface = iotPairingScope.get(),
            eventCollectorInterface = scope.get(),
            pairingErrorHandler = scope.get(),
            pairingApplianceInterface = iotPairingScope.get<PairingApplianceInterface>(),
            globalFlowInterface = iotPairingScope.get(),
            buildFirebasePairingErrorEvent = scope.get(),
            locationUtils = iotPairingScope.get<PairingIotLocationUtils>(),
            wifiDataSource = iotPairingScope.get<PairingIotWifiDataSource>()
        )
    }
}
