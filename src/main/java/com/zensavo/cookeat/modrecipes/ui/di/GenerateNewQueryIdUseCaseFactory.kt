/*
 * Builds a GenerateNewQueryIdUseCaseImpl for Koin; the parameters holder is not read.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.ui.usecase.GenerateNewQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GenerateNewQueryIdUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory to instanciate [GenerateNewQueryIdUseCase]
 */
internal object GenerateNewQueryIdUseCaseFactory : Function2<Scope, ParametersHolder, GenerateNewQueryIdUseCase> {

    override fun invoke(scope: Scope, it: ParametersHolder): GenerateNewQueryIdUseCase {
        // The repository is resolved from the scope by the constructor's parameter type, so a
        // matching definition must be registered before this is requested.
        return GenerateNewQueryIdUseCaseImpl(
            repository = scope.get()
        )
    }
}
