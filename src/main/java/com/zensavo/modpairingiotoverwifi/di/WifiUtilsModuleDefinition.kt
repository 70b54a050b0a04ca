/*
 * Registers Wi-Fi helpers in a Koin module: pairing-scoped definitions plus one factory.
 */
package com.zensavo.modpairingiotoverwifi.di

import com.zensavo.modpairingiotcore.extension.IOT_PAIRING_SCOPE_QUALIFIER
import org.koin.core.module.Module

/**
 * Objects used to handle WiFi.
 */
internal object WifiUtilsModuleDefinition : Function1<Module, Unit> {

    override fun invoke(module: Module) {
        module.scope(IOT_PAIRING_SCOPE_QUALIFIER, WifiUtilsScopeDefinition)
        // A factory yields a new use case on every request, and it can be resolved outside the
        // pairing scope.
        module.factory(definition = GetWifiSsidsUseCaseProvider)
    }
}
