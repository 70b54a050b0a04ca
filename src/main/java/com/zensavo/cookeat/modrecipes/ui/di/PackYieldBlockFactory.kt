/*
 * Creates the Pack Yield block presenter by joining the caller-supplied view with the recipe
 * illustration use case looked up in the current Koin scope.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.packyield.PackYieldBlock
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.packyield.PackYieldContract
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.usecase.GetRecipeDetailIllustrationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for the Pack Yield block presenter
 */
internal object PackYieldBlockFactory : Function2<Scope, ParametersHolder, PackYieldContract.Presenter> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): PackYieldContract.Presenter {
        // The use case is fetched through the KClass overload of get, so a definition for
        // GetRecipeDetailIllustrationUseCase must be registered in this scope.
        return PackYieldBlock(
            parametersHolder.elementAt(0, PackYieldContract.View::class),
            scope.get(GetRecipeDetailIllustrationUseCase::class)
        )
    }
}
