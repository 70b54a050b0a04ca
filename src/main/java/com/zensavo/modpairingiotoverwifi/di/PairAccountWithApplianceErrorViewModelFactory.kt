/*
 * Builds the pairing error ViewModel for Koin from a per-workflow scope. The workflow id arrives
 * as the first definition parameter and selects a Koin scope. Most collaborators resolve from that
 * scope, while the application and the error handler come from the scope Koin called the factory
 * with.
 */
package com.zensavo.modpairingiotoverwifi.di

import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.global.error.PairingErrorHandler
import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modpairingiotcore.event.service.PairingIotEventCollectorInterface
import com.zensavo.modpairingiotcore.pairingresources.PairingResourcesInterface
import com.zensavo.modpairingiotoverwifi.withwebview.ui.pairaccountwithappliance.error.PairAccountWithApplianceErrorViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PairAccountWithApplianceErrorViewModelFactory: (Scope, ParametersHolder) -> PairAccountWithApplianceErrorViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PairAccountWithApplianceErrorViewModel {
        // The caller must pass the workflow id as the first parameter, and getScope only finds a
        // scope already created under that id.
        val pairingWorkflowId = parameters.elementAt<String>(0, String::class)
        // Inside with, a bare get resolves on the workflow scope, whereas the explicit scope.get
        // reaches the outer scope, so PairingErrorHandler is looked up outside the workflow scope.
        return with(scope.getScope(pairingWorkflowId)) {
            PairAccountWithApplianceErrorViewModel(
                scope.androidApplication(),
                get<ApplianceInterface>(),
                get<EnvironmentInterface>(),
                get<PairingResourcesInterface>(),
                get<PairingIotEventCollectorInterface>(),
                get<PairingApplianceInterface>(),
                scope.get<PairingErrorHandler>()
            )
        }
    }

}
