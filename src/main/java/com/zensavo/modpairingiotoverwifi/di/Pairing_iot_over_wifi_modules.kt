/*
 * Declares the Koin modules for the IoT-over-Wi-Fi pairing screens and groups them into two lists
 * for loading. Most modules only call a definition helper with their own module receiver. The
 * appliance connection module declares its view models inline. Each of those view models, when
 * built, fetches or creates the IoT pairing scope and mixes instances from that scope, which are
 * shared across screens while it lives, with instances resolved from the scope the view model is
 * requested in. isStubModeEnabled reads the stub flag from the StubDataManager found in whichever
 * scope it is given.
 */
package com.zensavo.modpairingiotoverwifi.di

import com.zensavo.modpairingiotcore.extension.getOrCreateIotPairingScope
import com.zensavo.modpairingiotcore.stub.StubDataManager
import com.zensavo.modpairingiotoverwifi.ui.applianceconnection.ApplianceConnectionViewModel
import com.zensavo.modpairingiotoverwifi.ui.core.error.productconnection.internet.ApplianceConnectionErrorInternetViewModel
import com.zensavo.modpairingiotoverwifi.ui.core.error.productconnection.iot.ApplianceConnectionErrorIotViewModel
import com.zensavo.modpairingiotoverwifi.ui.core.error.productconnection.wifi.ApplianceConnectionErrorWifiViewModel
import com.zensavo.modpairingiotoverwifi.ui.core.error.productconnection.wifi.wrongpassword.ApplianceConnectionErrorWifiWrongPasswordViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Four modules, each of which is also listed in pairingIotOverWifiModules below; the two list
 * names differ only in letter case.
 */
val pairingIoTOverWifiModules = listOf(
    serviceModule,
    useCaseModule,
    switchOnModule,
    turnOnProductModule
)

/**
 * Passing this hands the module's DSL receiver to the helper, so the definitions the helper
 * declares are registered in this module.
 */
private val videoHowToModule = module { VideoHowToModuleDefinition(this) }

private val placeProductModule = module { PlaceProductModule(this) }

private val checkBluetoothModule = module { CheckBluetoothModuleBlock(this) }

private val hotspotConnectionModule = module { HotspotConnectionModule(this) }

private val networkConnectionModule = module { NetworkConnectionModule(this) }

/**
 * Appliance connection screen and its error screens (internet, wifi, wrong Wi-Fi password, IoT).
 * Pairing dependencies come from the IoT pairing scope, the event collector,
 * error handler and error event use case from the calling scope.
 */
private val applianceConnectionModule = module {
    // The lambda runs on every resolution, so the pairing scope is looked up or created at that
    // moment rather than when the module loads.
    viewModel {
        val scopedIot = getOrCreateIotPairingScope()

        // Each get() infers its type from the constructor parameter in that position, so the
        // argument order must follow the constructor. Only the fourth argument comes from the
        // requesting scope.
        ApplianceConnectionViewModel(
            androidApplication(),
            scopedIot.get(),
            scopedIot.get(),
            scopedIot.get(),
            get(),
            scopedIot.get(),
            scopedIot.get(),
            scopedIot.get(),
            scopedIot.get(),
            scopedIot.get()
        )
    }

    viewModel {
        val scopedIot = getOrCreateIotPairingScope()

        // Here the fourth, fifth and eighth arguments come from the requesting scope; the Wi-Fi,
        // wrong-password and IoT error view models below use the same positions.
        ApplianceConnectionErrorInternetViewModel(
            androidApplication(),
            scopedIot.get(),
            scopedIot.get(),
            scopedIot.get(),
            get(),
            get(),
            scopedIot.get(),
            scopedIot.get(),
            get(),
            scopedIot.get(),
            scopedIot.get()
        )
    }

    viewModel {
        val scopedIot = getOrCreateIotPairingScope()

        ApplianceConnectionErrorWifiViewModel(
            androidApplication(),
            scopedIot.get(),
            scopedIot.get(),
            scopedIot.get(),
            get(),
            get(),
            scopedIot.get(),
            scopedIot.get(),
            get(),
            scopedIot.get(),
            scopedIot.get()
        )
    }

    viewModel {
        val scopedIot = getOrCreateIotPairingScope()

        // Same argument layout as the Wi-Fi error view model, whose wrong-password case it shows.
        ApplianceConnectionErrorWifiWrongPasswordViewModel(
            androidApplication(),
            scopedIot.get(),
            scopedIot.get(),
            scopedIot.get(),
            get(),
            get(),
            scopedIot.get(),
            scopedIot.get(),
            get(),
            scopedIot.get(),
            scopedIot.get()
        )
    }

    viewModel {
        val scopedIot = getOrCreateIotPairingScope()

        ApplianceConnectionErrorIotViewModel(
            androidApplication(),
            scopedIot.get(),
            scopedIot.get(),
            scopedIot.get(),
            get(),
            get(),
            scopedIot.get(),
            scopedIot.get(),
            get(),
            scopedIot.get(),
            scopedIot.get()
        )
    }
}

/**
 * Like the helpers above, these calls receive this module's receiver and register their
 * definitions in it.
 */
private val prerequisiteModule = module { PrerequisiteModule(this) }

private val wifiUtilsModule = module { WifiUtilsModuleDefinition(this) }

private val askPairingCodeModule = module { AskPairingCodeModuleBlock(this) }

private val pairingModule = module { PairingModule(this) }

/**
 * IoT over Wifi pairing modules.
 */
val pairingIotOverWifiModules: List<Module> = listOf(
    chooseNameModule,
    videoHowToModule,
    switchOnModule,
    placeProductModule,
    checkConnectivityModule,
    checkBluetoothModule,
    hotspotActivationModule,
    hotspotConnectionModule,
    networkConnectionModule,
    selectWiFIModule,
    applianceConnectionModule,
    congratulationsModule,
    prerequisiteModule,
    serviceModule,
    wifiUtilsModule,
    useCaseModule,
    turnOnProductModule,
    askPairingCodeModule,
    pairingModule
)

/**
 * Returns true if the mod pairing is in stub mode.
 */
internal fun isStubModeEnabled(scope: Scope): Boolean = scope.get<StubDataManager>().isStubModeEnabled
