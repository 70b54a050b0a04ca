/*
 * Builds the main account-to-appliance pairing ViewModel for Koin. It reads a workflow id from the
 * first definition parameter and looks up that Koin scope. It then resolves each dependency into a
 * local and passes them all to the constructor. Unlike the success and error factories, it also
 * needs PairingInterface and a user service.
 */
package com.zensavo.modpairingiotoverwifi.di

import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modcore.iot.pairing.salesforce.service.UserServiceInterface
import com.zensavo.modpairingiotcore.event.service.PairingIotEventCollectorInterface
import com.zensavo.modpairingiotcore.pairingresources.PairingResourcesInterface
import com.zensavo.modpairingiotoverwifi.withwebview.pairing.service.PairingInterface
import com.zensavo.modpairingiotoverwifi.withwebview.ui.pairaccountwithappliance.PairAccountWithApplianceViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PairAccountWithApplianceViewModelFactory: (Scope, ParametersHolder) -> PairAccountWithApplianceViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PairAccountWithApplianceViewModel {
        val pairingWorkflowId = parameters.elementAt<String>(0, String::class)
        // Looks up a scope already created under the workflow id, since nothing here creates it.
        val pairingScope = scope.getScope(pairingWorkflowId)

        val app = scope.androidApplication()
        val applianceInterface = pairingScope.get<ApplianceInterface>()
        val environmentInterface = pairingScope.get<EnvironmentInterface>()
        val pairingResourcesInterface = pairingScope.get<PairingResourcesInterface>()
        val pairingInterface = pairingScope.get<PairingInterface>()
        // Like the application, the user service is resolved from the calling scope rather than
        // the workflow scope.
        val userServiceInterface = scope.get<UserServiceInterface>()
        val eventCollectorInterface = pairingScope.get<PairingIotEventCollectorInterface>()
        val pairingApplianceInterface = pairingScope.get<PairingApplianceInterface>()

        // Constructor order differs from resolution order, because the event collector comes
        // before pairingInterface and the user service, so any reordering must follow the
        // ViewModel's parameter list.
        return PairAccountWithApplianceViewModel(app, applianceInterface, environmentInterface, pairingResourcesInterface, eventCollectorInterface, pairingInterface, userServiceInterface, pairingApplianceInterface)
    }

}
