/*
 * Creates the Durations block presenter by joining the caller-supplied view with the recipe
 * illustration use case resolved from the current Koin scope.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.durations.DurationsBlock
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.durations.DurationsContract
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.usecase.GetRecipeDetailIllustrationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for the Durations block presenter
 */
internal object DurationsBlockFactory : Function2<Scope, ParametersHolder, DurationsContract.Presenter> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DurationsContract.Presenter {
        // Uses the KClass overload of get, which looks up the use case by that class just as the
        // reified form does, so a definition for it must exist in the scope.
        return DurationsBlock(
            parametersHolder.elementAt(0, DurationsContract.View::class),
            scope.get(GetRecipeDetailIllustrationUseCase::class)
        )
    }
}
