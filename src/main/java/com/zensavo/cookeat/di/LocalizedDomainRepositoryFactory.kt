/*
 * Holds a Koin definition lambda that builds the localized-domain repository, with its one
 * dependency from the scope and the parameters ignored.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.inspiration.api.LocalizedDomainRepository
import com.zensavo.cookeat.inspiration.api.LocalizedDomainRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val LocalizedDomainRepositoryFactory: Scope.(ParametersHolder) -> LocalizedDomainRepository =
    { LocalizedDomainRepositoryImpl(get()) }
