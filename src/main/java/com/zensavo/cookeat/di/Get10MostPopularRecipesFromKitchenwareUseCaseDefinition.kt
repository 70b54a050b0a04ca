/*
 * Koin definition for the most-popular-recipes-from-kitchenware use case. It pulls a
 * SearchRecipeUseCase and a RecipesSearchApi from the scope and passes both to the implementation,
 * and it does not read the call parameters.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.kitchenware.usecase.Get10MostPopularRecipesFromKitchenwareUseCase
import com.zensavo.cookeat.kitchenware.usecase.Get10MostPopularRecipesFromKitchenwareUseCaseImpl
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import com.zensavo.cookeat.modrecipes.ui.usecase.SearchRecipeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Specific use case definition.
 * With [SearchRecipeUseCase] injected.
 */
internal object Get10MostPopularRecipesFromKitchenwareUseCaseDefinition : Function2<Scope, ParametersHolder, Get10MostPopularRecipesFromKitchenwareUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): Get10MostPopularRecipesFromKitchenwareUseCase {
        // Both dependencies are resolved before construction, so a missing binding fails here in
        // Koin rather than inside the use case.
        val sruc: SearchRecipeUseCase = scope.get()
        val api: RecipesSearchApi = scope.get()
        // The constructor takes the search API first and the search use case second, which is the
        // reverse of the resolution order above.
        return Get10MostPopularRecipesFromKitchenwareUseCaseImpl(api, sruc)
    }
}
