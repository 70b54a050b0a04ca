/*
 * Builds a PrerequisiteViewModel for Koin's viewModel DSL. It fetches or creates the IoT pairing
 * scope from the requesting scope and reads most services from it. Only the event collector and
 * the Android application are taken from the requesting scope itself.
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
import com.zensavo.modpairingiotoverwifi.ui.prerequisite.PrerequisiteViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PrerequisiteViewModelDefinition : (Scope, ParametersHolder) -> PrerequisiteViewModel {
    override fun invoke(scope: Scope, params: ParametersHolder): PrerequisiteViewModel {
        // Resolved once, so each pairing-scoped get below uses the same scope.
        val iotPairingScope = scope.getOrCreateIotPairingScope()

        // Unlike the place-product definitions, PairingApplianceInterface and GlobalFlowInterface
        // come before the event collector here. The arguments are positional, so this order must
        // follow this constructor's parameter order.
        return PrerequisiteViewModel(
            scope.androidApplication(),
            iotPairingScope.get<ApplianceInterface>(),
            iotPairingScope.get<EnvironmentInterface>(),
            iotPairingScope.get<PairingResourcesInterface>(),
            iotPairingScope.get<PairingApplianceInterface>(),
            iotPairingScope.get<GlobalFlowInterface>(),
            scope.get<PairingIotEventCollectorInterface>(),
            iotPairingScope.get<PairingIotLocationUtils>(),
            iotPairingScope.get<PairingIotWifiDataSource>(),
        )
    }
}
