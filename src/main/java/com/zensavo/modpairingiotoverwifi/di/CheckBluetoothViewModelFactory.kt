/*
 * Creates a CheckBluetoothViewModel for Koin and ignores any creation parameters. Its
 * collaborators come from the scope returned by getOrCreateIotPairingScope, so it is handed the
 * same appliance, Wi-Fi, location and flow objects as the other screens built from that scope. The
 * Application comes from androidApplication().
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
import com.zensavo.modpairingiotoverwifi.ui.checkbluetooth.CheckBluetoothViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CheckBluetoothViewModelFactory : (Scope, ParametersHolder) -> CheckBluetoothViewModel {
    override fun invoke(koinScope: Scope, params: ParametersHolder): CheckBluetoothViewModel = koinScope.run {
        // The pairing scope is fetched on each ViewModel creation rather than passed in, which is
        // why params goes unused.
        val scope = koinScope.getOrCreateIotPairingScope()
        // The event collector is resolved with a bare get on the run receiver, koinScope, not from
        // the pairing scope, so its instance follows the caller's scope; all other interfaces are
        // taken from scope.
        CheckBluetoothViewModel(
            application = androidApplication(),
            applianceInterface = scope.get<ApplianceInterface>(),
            environmentInterface = scope.get<EnvironmentInterface>(),
            pairingResourcesInterface = scope.get<PairingResourcesInterface>(),
            eventCollectorInterface = get<PairingIotEventCollectorInterface>(),
            pairingApplianceInterface = scope.get<PairingApplianceInterface>(),
            globalFlowInterface = scope.get<GlobalFlowInterface>(),
            locationUtils = scope.get<PairingIotLocationUtils>(),
            wifiDataSource = scope.get<PairingIotWifiDataSource>()
        )
    }
}
