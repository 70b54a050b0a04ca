/*
 * Builds a CheckSearchContextUseCaseImpl for Koin and takes no call parameters.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.ui.usecase.CheckSearchContextUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.CheckSearchContextUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory to instanciate [CheckSearchContextUseCase]
 */
internal object CheckSearchContextUseCaseFactory : Function2<Scope, ParametersHolder, CheckSearchContextUseCase> {

    override fun invoke(scope: Scope, it: ParametersHolder): CheckSearchContextUseCase {
        // searchContextApi is looked up in the scope by its parameter type, so a matching
        // definition must be registered or resolution fails here.
        return CheckSearchContextUseCaseImpl(
            searchContextApi = scope.get()
        )
    }
}
