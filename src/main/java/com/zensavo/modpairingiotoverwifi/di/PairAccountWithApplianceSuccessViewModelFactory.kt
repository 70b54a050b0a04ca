/*
 * Builds the pairing success ViewModel for Koin. The first definition parameter is a workflow id
 * naming an existing Koin scope. The five service interfaces resolve from that scope, and the
 * application comes from the calling scope. It mirrors the error factory but has no error handler.
 */
package com.zensavo.modpairingiotoverwifi.di

import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modpairingiotcore.event.service.PairingIotEventCollectorInterface
import com.zensavo.modpairingiotcore.pairingresources.PairingResourcesInterface
import com.zensavo.modpairingiotoverwifi.withwebview.ui.pairaccountwithappliance.success.PairAccountWithApplianceSuccessViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PairAccountWithApplianceSuccessViewModelFactory: (Scope, ParametersHolder) -> PairAccountWithApplianceSuccessViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PairAccountWithApplianceSuccessViewModel {
        val pairingWorkflowId = parameters.elementAt<String>(0, String::class)
        // The receiver of with is the workflow scope, so each unqualified get resolves there, and
        // only androidApplication goes through the outer scope.
        return with(scope.getScope(pairingWorkflowId)) {
            PairAccountWithApplianceSuccessViewModel(
                scope.androidApplication(),
                get<ApplianceInterface>(),
                get<EnvironmentInterface>(),
                get<PairingResourcesInterface>(),
                get<PairingIotEventCollectorInterface>(),
                get<PairingApplianceInterface>()
            )
        }
    }

}
