/*
 * Holds a Koin definition lambda that builds the localized-domain use case implementation from two
 * dependencies taken from the calling scope.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.inspiration.block.product.usecase.GetLocalizedDomainsNotDeclaredByUserWithUrlUseCase
import com.zensavo.cookeat.inspiration.block.product.usecase.GetLocalizedDomainsNotDeclaredByUserWithUrlUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The injection parameters go unused, and each call makes a new instance.
 */
internal val GetLocalizedDomainsNotDeclaredByUserWithUrlUseCaseFactory:
        Scope.(ParametersHolder) -> GetLocalizedDomainsNotDeclaredByUserWithUrlUseCase =
    { GetLocalizedDomainsNotDeclaredByUserWithUrlUseCaseImpl(get(), get()) }
