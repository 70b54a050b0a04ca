/*
 * Builds a PlaceProductHelpViewModel for Koin's viewModel DSL. invoke takes the requesting scope,
 * fetches or creates the IoT pairing scope from it, and passes the Android application plus eight
 * resolved services to the constructor. Every service except the event collector is read from the
 * pairing scope, while the collector and the application come from the requesting scope.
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
import com.zensavo.modpairingiotoverwifi.ui.placeproduct.help.PlaceProductHelpViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PlaceProductHelpViewModelDefinition : (Scope, ParametersHolder) -> PlaceProductHelpViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): PlaceProductHelpViewModel {
        // Looked up once per call, so every pairing-scoped get below reads from the same scope
        // instance.
        val iotPairingScope: Scope = scope.getOrCreateIotPairingScope()

        // Arguments are positional, so their order must match the constructor's parameter order,
        // and any get with no matching Koin definition throws while the view model is being
        // created.
        return PlaceProductHelpViewModel(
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
