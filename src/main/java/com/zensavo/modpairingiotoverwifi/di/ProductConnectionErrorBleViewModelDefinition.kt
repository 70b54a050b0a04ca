/*
 * Creates a ProductConnectionErrorBleViewModel as a Koin definition with the (Scope,
 * ParametersHolder) shape. It gets or creates the pairing scope, then resolves appliance,
 * environment, resource, flow, location and Wi-Fi services from it. The error handler, event
 * collector and error-event builder come from the caller's scope instead, so they must be bound
 * there.
 */
package com.zensavo.modpairingiotoverwifi.di

import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modcore.iot.pairing.overwifi.wifi.PairingIotWifiDataSource
import com.zensavo.modpairingiotcore.extension.getOrCreateIotPairingScope
import com.zensavo.modpairingiotcore.location.PairingIotLocationUtils
import com.zensavo.modpairingiotoverwifi.ui.core.error.productconnection.ble.ProductConnectionErrorBleViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProductConnectionErrorBleViewModelDefinition : (Scope, ParametersHolder) -> ProductConnectionErrorBleViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ProductConnectionErrorBleViewModel {
        // Resolved before the constructor call so that every pairing dependency comes from this
        // one scope.
        val iotPairingScope = scope.getOrCreateIotPairingScope()
        // Koin's get throws if either scope lacks a binding, so the failure surfaces when this
        // view model is built.
        return ProductConnectionErrorBleViewModel(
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
