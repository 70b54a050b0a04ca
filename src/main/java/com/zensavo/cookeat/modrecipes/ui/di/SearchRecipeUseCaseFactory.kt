/*
 * Builds a SearchRecipeUseCaseImpl for Koin; the call parameters are not read.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.ui.usecase.SearchRecipeUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.SearchRecipeUseCaseImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory to instanciate [SearchRecipeUseCase]
 */
internal object SearchRecipeUseCaseFactory : Function2<Scope, ParametersHolder, SearchRecipeUseCase> {

    override fun invoke(scope: Scope, it: ParametersHolder): SearchRecipeUseCase {
        // The search recipes repository is resolved from the scope by its parameter type and must
        // be registered for this to succeed.
        return SearchRecipeUseCaseImpl(
            searchRecipesRepository = scope.get()
        )
    }
}
