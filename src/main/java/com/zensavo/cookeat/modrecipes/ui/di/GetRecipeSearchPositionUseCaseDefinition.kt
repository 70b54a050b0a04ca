/*
 * Builds GetRecipeSearchPositionUseCaseImpl for Koin from one collaborator found in the requesting
 * scope, returning it typed as its interface.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeSearchPositionUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin Definition for [GetRecipeSearchPositionUseCase]
 */
internal object GetRecipeSearchPositionUseCaseDefinition : (Scope, ParametersHolder) -> GetRecipeSearchPositionUseCase {
    /**
     * The ParametersHolder passed by Koin is ignored, so values supplied with parametersOf at the
     * injection site have no effect on the created instance.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetRecipeSearchPositionUseCase =
        GetRecipeSearchPositionUseCaseImpl(
            scope.get()
        )
}
