/*
 * Builds a SetIsInSearchUseCaseImpl for Koin; the call parameters are not read.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.ui.usecase.SetIsInSearchUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.SetIsInSearchUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory to instanciate [SetIsInSearchUseCase]
 */
internal object SetIsInSearchUseCaseFactory : Function2<Scope, ParametersHolder, SetIsInSearchUseCase> {

    override fun invoke(scope: Scope, it: ParametersHolder): SetIsInSearchUseCase {
        // The repository is resolved from the scope by the constructor's parameter type and must
        // already be registered.
        return SetIsInSearchUseCaseImpl(
            repository = scope.get()
        )
    }
}
