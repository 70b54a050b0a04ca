package com.zensavo.modcore.di

import com.zensavo.modcore.coroutines.DispatcherProvider
import com.zensavo.modcore.coroutines.DispatcherProviderImpl
import org.koin.dsl.module

/**
 * The core module defines the basic modules and injections
 */
val coreModule = module {
    // Single instance; initCore looks up this binding to avoid loading coreModule twice.
    single<DispatcherProvider> { DispatcherProviderImpl() }
}
