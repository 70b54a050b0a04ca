/*
 * Registers a Koin factory that builds a new GetInspirationPackUseCaseImpl per request, resolving
 * both its dependencies from the container.
 */
package com.zensavo.cookeat.inspiration.block.pack.di

import com.zensavo.cookeat.inspiration.block.pack.usecase.GetInspirationPackUseCase
import com.zensavo.cookeat.inspiration.block.pack.usecase.GetInspirationPackUseCaseImpl
import org.koin.dsl.module

val inspirationPackModule = module {

    factory<GetInspirationPackUseCase> {
        GetInspirationPackUseCaseImpl(
            packRepository = get(),
            getSelectedApplianceUseCase = get()
        )
    }
}
