/*
 * Defines how Koin creates NavigateFromRecipeClickUseCase, building its implementation from one
 * collaborator found in the requesting scope.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.ui.recipes.usecase.NavigateFromRecipeClickUseCase
import com.zensavo.cookeat.modrecipes.ui.recipes.usecase.NavigateFromRecipeClickUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin Definition for [NavigateFromRecipeClickUseCase]
 */
internal object NavigateFromRecipeClickUseCaseDefinition : (Scope, ParametersHolder) -> NavigateFromRecipeClickUseCase {
    /**
     * Only the scope is used. A missing dependency makes scope.get() throw at the moment Koin runs
     * this definition.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): NavigateFromRecipeClickUseCase =
        NavigateFromRecipeClickUseCaseImpl(
            scope.get()
        )
}
