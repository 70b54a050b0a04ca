/*
 * Creates a ProductConnectionViewModel as a Koin definition. It gets or creates the pairing scope
 * and reads appliance, environment, resource, flow, Wi-Fi and location services from it. Event
 * collection and InternetConnectionStateMemory come from the caller's scope. So the memory object
 * is resolved wherever the caller's scope finds it, not from the pairing scope.
 */
package com.zensavo.modpairingiotoverwifi.di

import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modcore.iot.pairing.overwifi.memory.InternetConnectionStateMemory
import com.zensavo.modcore.iot.pairing.overwifi.wifi.PairingIotWifiDataSource
import com.zensavo.modpairingiotcore.extension.getOrCreateIotPairingScope
import com.zensavo.modpairingiotcore.location.PairingIotLocationUtils
import com.zensavo.modpairingiotoverwifi.ui.productconnection.ProductConnectionViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProductConnectionViewModelDefinition : (Scope, ParametersHolder) -> ProductConnectionViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ProductConnectionViewModel {
        // Fetched once before construction so that every pairing lookup below uses the same scope
        // instance.
        val iotPairingScope = scope.getOrCreateIotPairingScope()
        // Koin's get throws when a type has no binding in the scope asked, so any missing
        // dependency fails here.
        return ProductConnectionViewModel(
            application = scope.androidApplication(),
            applianceInterface = iotPairingScope.get(),
            environmentInterface = iotPairingScope.get(),
            pairingResourcesInterface = iotPairingScope.get(),
            eventCollectorInterface = scope.get(),
            pairingApplianceInterface = iotPairingScope.get<PairingApplianceInterface>(),
            globalFlowInterface = iotPairingScope.get(),
            wifiDataSource = iotPairingScope.get<PairingIotWifiDataSource>(),
            internetConnectionStateMemory = scope.get<InternetConnectionStateMemory>(),
            locationUtils = iotPairingScope.get<PairingIotLocationUtils>()
        )
    }
}
