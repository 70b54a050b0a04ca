/*
 * Exposes a Koin module that provides SelectWifiListViewModel. Most of its collaborators come from
 * a shared IoT pairing scope, so a view model created later reuses that scope's existing instances
 * instead of building new ones.
 */
package com.zensavo.modpairingiotoverwifi.di

import com.zensavo.modcore.iot.pairing.appliance.ApplianceInterface
import com.zensavo.modcore.iot.pairing.environment.EnvironmentInterface
import com.zensavo.modcore.iot.pairing.global.GlobalFlowInterface
import com.zensavo.modcore.iot.pairing.overwifi.appliance.PairingApplianceInterface
import com.zensavo.modcore.iot.pairing.overwifi.wifi.PairingIotWifiDataSource
import com.zensavo.modpairingiotcore.extension.getOrCreateIotPairingScope
import com.zensavo.modpairingiotcore.location.PairingIotLocationUtils
import com.zensavo.modpairingiotcore.pairingresources.PairingResourcesInterface
import com.zensavo.modpairingiotoverwifi.ui.selectwifi.list.SelectWifiListViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

// Most dependencies come from the IoT pairing scope; the event collector comes from the calling scope.
val selectWiFIModule = module {
    // viewModel ties each instance to its Android owner's lifecycle, unlike the singleton and
    // scoped definitions elsewhere in this package.
    viewModel {
        // The scope is fetched or created on every view model creation, and each cast type below
        // must resolve in it, or creation fails.
        val iotPairingScope = getOrCreateIotPairingScope()
        SelectWifiListViewModel(
            androidApplication(),
            iotPairingScope.get() as ApplianceInterface,
            iotPairingScope.get() as EnvironmentInterface,
            iotPairingScope.get() as PairingResourcesInterface,
            get(),
            iotPairingScope.get() as PairingApplianceInterface,
            iotPairingScope.get() as GlobalFlowInterface,
            iotPairingScope.get() as PairingIotLocationUtils,
            iotPairingScope.get() as PairingIotWifiDataSource
        )
    }
}
