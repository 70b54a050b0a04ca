/*
 * Assembles the pairing module configuration from the app's implementations: the event collector,
 * help, user service and the three connection initializers. One `CktInitializerServiceContract`
 * instance serves as both the product connection and the Wi-Fi list initializer.
 */
package com.zensavo.cookeat.iot

import com.zensavo.cookeat.iot.services.CktUserServiceIntergaceImpl
import com.zensavo.modeventcollector.GSEventCollector
import com.zensavo.modpairingiot.configuration.PairingIotModuleConfiguration

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class CktPairingIotModBuilder : KoinComponent {
    operator fun invoke(): PairingIotModuleConfiguration {
        val configContrat = CktInitializerServiceContract()
        // The help interface is a fresh `CktIotHelper` on which `config` is not called here.
        // `showHelpContent` does not read the fields that `config` sets.
        return PairingIotModuleConfiguration.Builder()
            .setEventCollector(get<GSEventCollector>())
            .setHelpInterface(CktIotHelper())
            .setUserServiceInterface(CktUserServiceIntergaceImpl())
            .setApplianceConnectionInitializer(CktApplianceConnectionInitializerService())
            .setProductConnectionInitializer(configContrat)
            .setWifiListSelectionInitializerContractInitializer(configContrat)
            .build()
    }
}
