/*
 * Registers one Koin singleton IotRxManager; its IotManager is built inline rather than resolved
 * from the container.
 */
package com.zensavo.modpairingiotoverwifi.di

import com.zensavo.modiot.api.IotManager
import com.zensavo.modiot.api.rx.IotRxManager
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module

internal val iotRxManagerDefinition: Module.() -> KoinDefinition<IotRxManager>
    get() = {
        single {
            IotRxManager(IotManager())
        }
    }
