/*
 * Binds the on-air illustration use case to its interface as a Koin factory, so each injection
 * builds a new instance.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.addons.usecase.GetOnAirIllustrationUseCase
import com.zensavo.cookeat.addons.usecase.GetOnAirIllustrationUseCaseImpl
import org.koin.dsl.module

val dashboardOnAirIllustrationModule = module {
    factory<GetOnAirIllustrationUseCase> {
        GetOnAirIllustrationUseCaseImpl(
                get()
        )
    }
}
