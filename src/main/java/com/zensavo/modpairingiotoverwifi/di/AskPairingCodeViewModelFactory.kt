/*
 * Builds an AskPairingCodeViewModel for Koin by resolving its collaborators from a scope named by
 * the caller, rather than from the pairing scope the other factories fetch through
 * getOrCreateIotPairingScope. Only the Application comes from androidApplication(); everything
 * else comes from that named scope.
 */
package com.zensavo.modpairingiotoverwifi.di

import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.global.GlobalFlowInterface
import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modcore.iot.pairing.salesforce.service.UserServiceInterface
import com.zensavo.modpairingiotcore.event.service.PairingIotEventCollectorInterface
import com.zensavo.modpairingiotcore.pairingresources.PairingResourcesInterface
import com.zensavo.modpairingiotoverwifi.withwebview.ui.askpairingcode.AskPairingCodeViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AskPairingCodeViewModelFactory : (Scope, ParametersHolder) -> AskPairingCodeViewModel {
    /**
     * run makes koinScope the receiver, so androidApplication() is read from the container
     * koinScope belongs to.
     */
    override fun invoke(koinScope: Scope, holder: ParametersHolder): AskPairingCodeViewModel = koinScope.run {
        // The first parameter is the id of the scope the dependencies are resolved from
        val scopeId: String = holder.elementAt(0, String::class)
        // getScope looks up an existing scope by id and does not open one, so the caller must have
        // created a scope under that id beforehand or resolution fails here.
        val scope = koinScope.getScope(scopeId)
        // Every interface, including the event collector, is taken from the looked-up scope, so
        // this ViewModel shares whatever instances that scope already holds with the other code
        // using it.
        AskPairingCodeViewModel(
            application = androidApplication(),
            applianceInterface = scope.get<ApplianceInterface>(),
            environmentInterface = scope.get<EnvironmentInterface>(),
            pairingResourcesInterface = scope.get<PairingResourcesInterface>(),
            userServiceInterface = scope.get<UserServiceInterface>(),
            eventCollectorInterface = scope.get<PairingIotEventCollectorInterface>(),
            globalFlowInterface = scope.get<GlobalFlowInterface>(),
            pairingApplianceInterface = scope.get<PairingApplianceInterface>()
        )
    }
}
