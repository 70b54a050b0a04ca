/*
 * Sets up the pairing module's dependencies: initModPairingIot starts Koin if no global context
 * exists, reloads the shared core module, registers the caller's configuration as Koin
 * definitions, then builds the Hawk cache once. Koin must be running before any module is loaded,
 * so it is started first.
 */
package com.zensavo.modpairingiot.di

import android.content.Context
import com.zensavo.modcore.extension.isKoinStarted
import com.zensavo.modpairingiot.configuration.PairingIotModuleConfiguration
import com.zensavo.modpairingiotcore.event.service.PairingIotEventCollectorInterface
import com.zensavo.modpairingiotcore.event.service.PairingIotEventCollectorService
import com.orhanobut.hawk.Hawk
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.module

fun initModPairingIot(
    context: Context,
    config: PairingIotModuleConfiguration,
    pairingType: PairingType
) {
    startKoinIfNeeded(context)
    // Unloading before loading lets initModPairingIot run again without duplicate definitions.
    unloadKoinModules(pairingGlobalCoreModule)
    loadKoinModules(pairingGlobalCoreModule)
    injectModConfiguration(config, pairingType)
    initHawk(context)
}

private fun startKoinIfNeeded(context: Context) {
    // The guard keeps any Koin context the host app already started, since calling startKoin twice
    // fails.
    if (!GlobalContext.isKoinStarted()) {
        startKoin {
            androidLogger()
            androidContext(context)
        }
    }
}

private fun initHawk(context: Context) {
    // Init cache system
    if (!Hawk.isBuilt()) {
        Hawk.init(context).build()
    }
}

/**
 * Inject all need module configuration dependencies
 *
 * @param config configuration
 *   All interface project must implements
 */
private fun injectModConfiguration(
    config: PairingIotModuleConfiguration,
    pairingType: PairingType
) {
    // Each lambda reads config only when its type is resolved, so a null field throws at first
    // request, not here.
    val moduleConf = module {
        factory<PairingIotEventCollectorInterface> {
            PairingIotEventCollectorService(
                config.eventCollector
                    ?: throw IllegalStateException("Event Collector is null for PairingIotModuleConfiguration, did you forget to init it ?")
            )
        }

        // Unlike the definitions below, this one has no null check and yields whatever the field
        // holds.
        factory { config.applianceWifiCommunicationDataSourceInitializer }

        factory { config.applianceConnectionInitializer ?: throw IllegalStateException("Appliance Connection initializer is null for PairingIotModuleConfiguration, did you forget to init it ?") }
        factory { config.productConnectionInitializer ?: throw IllegalStateException("Hotspot Connection initializer is null for PairingIotModuleConfiguration, did you forget to init it ?") }
        factory { config.wifiListSelectionInitializerContract ?: throw IllegalStateException("Wifi list selection initializer is null for PairingIotModuleConfiguration, did you forget to init it ?") }
        factory { config.helpInterface ?: throw IllegalStateException("Help Interface is null for PairingIotModuleConfiguration, did you forget to init it ?") }
        // As a single, the first resolved user service is reused for later requests, unlike the
        // factories.
        single { config.userServiceInterface ?: throw IllegalStateException("User Service Interface is null for PairingIotModuleConfiguration, did you forget to init it ?") }
    }

    // Unload-then-load replaces definitions from an earlier call with ones bound to the new
    // config.
    unloadKoinModules(moduleConf)
    loadKoinModules(moduleConf)
}
