/*
 * Builds a GetSearchContextUseCaseImpl for Koin; the call parameters are not read.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.ui.usecase.GetSearchContextUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetSearchContextUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory to instanciate [GetSearchContextUseCase]
 */
internal object GetSearchContextUseCaseFactory : Function2<Scope, ParametersHolder, GetSearchContextUseCase> {

    override fun invoke(scope: Scope, it: ParametersHolder): GetSearchContextUseCase {
        // searchContextApi is resolved from the scope by its parameter type, so a matching
        // definition must already be registered when this runs.
        return GetSearchContextUseCaseImpl(
            searchContextApi = scope.get()
        )
    }
}
