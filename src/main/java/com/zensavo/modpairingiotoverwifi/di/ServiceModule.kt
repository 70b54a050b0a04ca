package com.zensavo.modpairingiotoverwifi.di

import com.zensavo.modcore.iot.pairing.global.error.PairingErrorHandler
import com.zensavo.modcore.iot.pairing.overwifi.memory.InternetConnectionStateMemory
import com.zensavo.modiot.api.rx.IotRxManager
import com.zensavo.modpairingiotcore.extension.IOT_PAIRING_SCOPE_QUALIFIER
import org.koin.dsl.module

val serviceModule = module {
        single<PairingErrorHandler> {
            val defaultPairingErrorHandler = DefaultPairingErrorHandler(get())
            // Every call goes to the default handler except onRedirectToError, which does nothing
            // here.
            object : PairingErrorHandler by defaultPairingErrorHandler {
                override fun onRedirectToError(error: Error?) {
                    // Errors are not tracked here
                }
            }
        }
        // single keeps one instance, so every consumer sees the same connection state.
        single { InternetConnectionStateMemory() }

        scope(IOT_PAIRING_SCOPE_QUALIFIER) {

        }
        single {
            IotRxManager(AppRepository.get(), AppLiveDataManager.get())
        }
    }
