package com.zensavo.cookeat.di

import com.zensavo.cookeat.usecase.ClearCacheUseCase
import com.zensavo.cookeat.usecase.ClearCacheUseCaseImpl
import org.koin.dsl.module

val clearData = module {
  // Resolution fails unless all twelve dependencies are declared in some loaded Koin module.
  factory<ClearCacheUseCase> {
    // Every cache holder that the use case clears, resolved by constructor type
    ClearCacheUseCaseImpl(
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get()
    )
  }
}
