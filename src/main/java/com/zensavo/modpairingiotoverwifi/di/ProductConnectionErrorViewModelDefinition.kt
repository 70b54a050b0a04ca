/*
 * Creates a ProductConnectionErrorViewModel as a Koin definition. It gets or creates the pairing
 * scope and resolves the pairing-specific services, such as location and Wi-Fi sources, from it.
 * The error handler, event collector and error-event builder come from the caller's scope. Both
 * scopes must hold these bindings.
 */
package com.zensavo.modpairingiotoverwifi.di

import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modcore.iot.pairing.overwifi.wifi.PairingIotWifiDataSource
import com.zensavo.modpairingiotcore.extension.getOrCreateIotPairingScope
import com.zensavo.modpairingiotcore.location.PairingIotLocationUtils
import com.zensavo.modpairingiotoverwifi.ui.core.error.hotspotconnection.ProductConnectionErrorViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProductConnectionErrorViewModelDefinition : (Scope, ParametersHolder) -> ProductConnectionErrorViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ProductConnectionErrorViewModel {
        // Taken once so that all later pairing lookups read from the same scope instance.
        val iotPairingScope = scope.getOrCreateIotPairingScope()
        // Where no type argument is given, get infers the lookup type from the named constructor
        // parameter. An absent binding throws at creation time.
        return ProductConnectionErrorViewModel(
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
