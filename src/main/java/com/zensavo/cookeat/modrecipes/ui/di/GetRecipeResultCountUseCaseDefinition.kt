/*
 * Provides Koin with a factory for GetRecipeResultCountUseCase, backed by an implementation that
 * needs one collaborator taken from the requesting scope.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeResultCountUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeResultCountUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin Definition for [GetRecipeResultCountUseCase]
 */
internal object GetRecipeResultCountUseCaseDefinition : (Scope, ParametersHolder) -> GetRecipeResultCountUseCase {
    /**
     * The dependency type is inferred from the constructor, so a missing declaration shows up as a
     * Koin resolution error when the use case is requested.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetRecipeResultCountUseCase =
        GetRecipeResultCountUseCaseImpl(
            scope.get()
        )
}
