/*
 * Registers one Koin singleton PairingErrorHandler, which the scoped pairing service picks up
 * optionally when it is built.
 */
package com.zensavo.modpairingiotoverwifi.di

import com.zensavo.modcore.iot.pairing.global.error.PairingErrorHandler
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module

internal val pairingErrorHandlerDefinition: Module.() -> KoinDefinition<PairingErrorHandler>
    get() = {
        single {
            PairingErrorHandler()
        }
    }
