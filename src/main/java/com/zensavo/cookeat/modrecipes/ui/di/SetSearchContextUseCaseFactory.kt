/*
 * Builds a SetSearchContextUseCaseImpl for Koin and takes no call parameters.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.ui.usecase.SetSearchContextUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.SetSearchContextUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory to instanciate [SetSearchContextUseCase]
 */
internal object SetSearchContextUseCaseFactory : Function2<Scope, ParametersHolder, SetSearchContextUseCase> {

    override fun invoke(scope: Scope, it: ParametersHolder): SetSearchContextUseCase {
        // searchContextApi is resolved from the scope by its parameter type, so a matching
        // definition must be registered or this lookup fails.
        return SetSearchContextUseCaseImpl(
            searchContextApi = scope.get()
        )
    }
}
