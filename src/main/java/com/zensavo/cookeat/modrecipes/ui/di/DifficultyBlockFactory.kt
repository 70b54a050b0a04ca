/*
 * Creates the Difficulty block presenter from nothing but the view passed as the first Koin
 * parameter.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.difficulty.DifficultyBlock
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.difficulty.DifficultyContract
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for the Difficulty block presenter
 */
internal object DifficultyBlockFactory : Function2<Scope, ParametersHolder, DifficultyContract.Presenter> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): DifficultyContract.Presenter {
        // No scope definitions are needed here, but a call that supplies no parameter at index 0
        // cannot produce a presenter.
        return DifficultyBlock(parametersHolder.elementAt(0, DifficultyContract.View::class))
    }
}
