/*
 * Supplies Koin with SetRecipeSearchPositionUseCaseImpl, constructed from one collaborator looked
 * up in the requesting scope and exposed through its interface.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.ui.usecase.SetRecipeSearchPositionUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.SetRecipeSearchPositionUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin Definition for [SetRecipeSearchPositionUseCase]
 */
internal object SetRecipeSearchPositionUseCaseDefinition : (Scope, ParametersHolder) -> SetRecipeSearchPositionUseCase {
    /**
     * The object itself holds no state, so one object can serve every request; only the
     * constructed use case carries dependencies.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): SetRecipeSearchPositionUseCase =
        SetRecipeSearchPositionUseCaseImpl(
            scope.get()
        )
}
