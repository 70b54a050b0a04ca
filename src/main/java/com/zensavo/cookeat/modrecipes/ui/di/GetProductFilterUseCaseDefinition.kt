/*
 * Assembles GetProductFilterUseCaseImpl for Koin from three collaborators, each looked up in the
 * requesting scope.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.ui.usecase.GetProductFilterUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetProductFilterUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin Definition for [GetProductFilterUseCase]
 */
internal object GetProductFilterUseCaseDefinition : (Scope, ParametersHolder) -> GetProductFilterUseCase {
    /**
     * Each scope.get() takes its type from the matching constructor parameter, so the lookups stay
     * correct if parameters are reordered. Adding a parameter needs another get() here.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetProductFilterUseCase =
        GetProductFilterUseCaseImpl(
            scope.get(),
            scope.get(),
            scope.get()
        )
}
