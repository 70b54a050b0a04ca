/*
 * Binds the error event use case interface to its implementation as a factory, so each resolution
 * builds a new instance.
 */
package com.zensavo.modpairingiotoverwifi.di

import com.zensavo.modpairingiotoverwifi.usecase.BuildFirebasePairingErrorEventUseCase
import com.zensavo.modpairingiotoverwifi.usecase.BuildFirebasePairingErrorEventUseCaseImpl
import org.koin.dsl.module

val useCaseModule = module {
    factory<BuildFirebasePairingErrorEventUseCase> {
        BuildFirebasePairingErrorEventUseCaseImpl()
    }
}
