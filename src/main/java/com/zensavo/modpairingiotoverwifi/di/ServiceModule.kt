/*
 * Registers the error handler, internet state memory and IoT Rx manager at module level, and
 * places scopedDefinitions under IOT_PAIRING_SCOPE_QUALIFIER so those instances belong to the
 * pairing scope.
 */
package com.zensavo.modpairingiotoverwifi.di

import com.zensavo.modpairingiotcore.extension.IOT_PAIRING_SCOPE_QUALIFIER
import org.koin.dsl.module

val serviceModule = module {
        pairingErrorHandlerDefinition()
        internetConnectionStateMemoryDefinition()

        scope(IOT_PAIRING_SCOPE_QUALIFIER) {
            scopedDefinitions()
        }
        iotRxManagerDefinition()
    }
