/*
 * Creates a PermissionsRefusalViewModel for Koin. It is the only factory here that combines a
 * creation parameter with the pairing scope from getOrCreateIotPairingScope: the refusal type is
 * read from the parameters, and the collaborators come from that scope. The exceptions are the
 * Application, taken from androidApplication(), and the event collector, taken from koinScope.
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
import com.zensavo.modpairingiotoverwifi.ui.permissionsrefusal.PermissionsRefusalType
import com.zensavo.modpairingiotoverwifi.ui.permissionsrefusal.PermissionsRefusalViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PermissionsRefusalViewModelFactory : (Scope, ParametersHolder) -> PermissionsRefusalViewModel {
    /**
     * params must carry a PermissionsRefusalType at index 0, since elementAt reads that position
     * with the given class and the ViewModel cannot be built without it.
     */
    override fun invoke(koinScope: Scope, params: ParametersHolder): PermissionsRefusalViewModel = koinScope.run {
        // The scope is fetched here rather than supplied by the caller, so only the refusal type
        // varies between instances built by this factory.
        val scope = koinScope.getOrCreateIotPairingScope()
        // The event collector again comes from koinScope through the bare get, and every other
        // interface comes from scope, the same split the check factories use.
        PermissionsRefusalViewModel(
            application = androidApplication(),
            applianceInterface = scope.get<ApplianceInterface>(),
            environmentInterface = scope.get<EnvironmentInterface>(),
            pairingResourcesInterface = scope.get<PairingResourcesInterface>(),
            eventCollectorInterface = get<PairingIotEventCollectorInterface>(),
            pairingApplianceInterface = scope.get<PairingApplianceInterface>(),
            globalFlowInterface = scope.get<GlobalFlowInterface>(),
            permissionsRefusalType = params.elementAt(0, PermissionsRefusalType::class),
            locationUtils = scope.get<PairingIotLocationUtils>(),
            wifiDataSource = scope.get<PairingIotWifiDataSource>()
        )
    }
}
