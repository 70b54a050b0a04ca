/*
 * Builds GetRecipeTooltipsUseCaseImpl for Koin.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.modrecipes.ui.recipes.helpmetouse.usecase.GetRecipeTooltipsUseCase
import com.zensavo.cookeat.modrecipes.ui.recipes.helpmetouse.usecase.GetRecipeTooltipsUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RecipeTooltipsUseCaseFactory :
        (Scope, ParametersHolder) -> GetRecipeTooltipsUseCase {

    /**
     * The implementation takes no constructor arguments, so nothing is looked up in the scope;
     * each call still creates a new instance.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): GetRecipeTooltipsUseCase = GetRecipeTooltipsUseCaseImpl()
}
