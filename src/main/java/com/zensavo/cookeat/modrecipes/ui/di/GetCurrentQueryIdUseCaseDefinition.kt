/*
 * Builds GetCurrentQueryIdUseCaseImpl for Koin, resolving its one collaborator from the scope that
 * requests the use case.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin Definition for [GetCurrentQueryIdUseCase]
 */
internal object GetCurrentQueryIdUseCaseDefinition : (Scope, ParametersHolder) -> GetCurrentQueryIdUseCase {
    /**
     * Each call constructs a new implementation; whether callers share it depends on how this
     * definition is registered. The params argument is never read.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetCurrentQueryIdUseCase =
        GetCurrentQueryIdUseCaseImpl(scope.get())
}
