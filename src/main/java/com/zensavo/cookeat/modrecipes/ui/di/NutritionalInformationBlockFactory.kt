/*
 * Creates the Nutritional Information block presenter by reading the view from the call parameters
 * and resolving four use cases and the event collector from the Koin scope. It first stores each
 * dependency in a local, and only then calls the constructor, passing them in the constructor's
 * own order.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.nutritionalinformation.NutritionalInformationBlock
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.nutritionalinformation.NutritionalInformationContract
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.usecase.GetRecipeDetailIllustrationUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import com.zensavo.cookeat.modrecipes.ui.usecase.IsInSearchUseCase
import com.zensavo.modeventcollector.GSEventCollector
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for the Nutritional Information block presenter
 */
internal object NutritionalInformationBlockFactory : Function2<Scope, ParametersHolder, NutritionalInformationContract.Presenter> {
    /**
     * Shaped as a Scope receiver plus parameters, like a Koin definition lambda, so the object can
     * serve as the definition for this presenter.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): NutritionalInformationContract.Presenter {
        // The type argument and the class both name the view contract, and index 0 means callers
        // must pass the view as their first parameter.
        val view = parametersHolder.elementAt<NutritionalInformationContract.View>(0, NutritionalInformationContract.View::class)
        // Dependencies are resolved in this order, which differs from the constructor order
        val illustrationUseCase = scope.get<GetRecipeDetailIllustrationUseCase>()
        val isInSearchUseCase = scope.get<IsInSearchUseCase>()
        val currentQueryIdUseCase = scope.get<GetCurrentQueryIdUseCase>()
        val searchPositionUseCase = scope.get<GetRecipeSearchPositionUseCase>()
        val eventCollector = scope.get<GSEventCollector>()
        // The illustration use case is resolved first but handed over fourth, after the
        // search-context use cases, so moving a local to a different argument slot must follow the
        // constructor signature and not the resolution order above.
        return NutritionalInformationBlock(
            view,
            isInSearchUseCase,
            currentQueryIdUseCase,
            searchPositionUseCase,
            illustrationUseCase,
            eventCollector
        )
    }
}
