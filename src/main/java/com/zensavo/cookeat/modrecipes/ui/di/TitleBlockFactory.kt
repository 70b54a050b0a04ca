/*
 * Creates the Title block presenter from the view supplied as the first Koin parameter, with no
 * scope lookups.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.title.TitleBlock
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.title.TitleContract
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for the Title block presenter
 */
internal object TitleBlockFactory : Function2<Scope, ParametersHolder, TitleContract.Presenter> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TitleContract.Presenter {
        // Only parameter 0 is read, so the scope needs no definitions for this block to be
        // created.
        return TitleBlock(parametersHolder.elementAt(0, TitleContract.View::class))
    }
}
