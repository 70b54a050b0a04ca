/*
 * Builds a PlaceProductViewModel for Koin's viewModel DSL by resolving its dependencies at
 * creation time. The IoT pairing scope is fetched or created from the requesting scope, and every
 * service except the event collector is read from it. The collector and the Android application
 * come from the requesting scope.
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
import com.zensavo.modpairingiotoverwifi.ui.placeproduct.PlaceProductViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PlaceProductViewModelDefinition : (Scope, ParametersHolder) -> PlaceProductViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): PlaceProductViewModel {
        // Looked up once per call, so all pairing-scoped gets below share one scope instance.
        val iotPairingScope: Scope = scope.getOrCreateIotPairingScope()

        // Positional arguments in the same order as the help view model's definition. A missing
        // Koin definition makes the matching get throw here.
        return PlaceProductViewModel(
            scope.androidApplication(),
            iotPairingScope.get<ApplianceInterface>(),
            iotPairingScope.get<EnvironmentInterface>(),
            iotPairingScope.get<PairingResourcesInterface>(),
            scope.get<PairingIotEventCollectorInterface>(),
            iotPairingScope.get<PairingApplianceInterface>(),
            iotPairingScope.get<GlobalFlowInterface>(),
            iotPairingScope.get<PairingIotLocationUtils>(),
            iotPairingScope.get<PairingIotWifiDataSource>(),
        )
    }
}
