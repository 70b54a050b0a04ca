/*
 * Registers one Koin singleton InternetConnectionStateMemory, created on first request and reused
 * for every later lookup.
 */
package com.zensavo.modpairingiotoverwifi.di

import com.zensavo.modcore.iot.pairing.overwifi.memory.InternetConnectionStateMemory
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module

internal val internetConnectionStateMemoryDefinition: Module.() -> KoinDefinition<InternetConnectionStateMemory>
    get() = {
        single { InternetConnectionStateMemory() }
    }
