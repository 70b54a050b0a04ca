/*
 * Supplies the recipe-detail tracker for Koin as GSEventCollectorRecipeDetailDataTracker, backed
 * by the event collector taken from the scope it is called with.
 */
package com.zensavo.cookeat.di

import com.zensavo.cookeat.modrecipes.ui.recipe.detail.datatracker.GSEventCollectorRecipeDetailDataTracker
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.datatracker.RecipeDetailDataTracker
import com.zensavo.modeventcollector.GSEventCollector
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RecipeDetailDataTrackerFactory :
        (Scope, ParametersHolder) -> RecipeDetailDataTracker {

    /**
     * Anyone who asks Koin for RecipeDetailDataTracker through this definition gets the
     * event-collector implementation; the GSEventCollector is looked up on each call.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): RecipeDetailDataTracker = GSEventCollectorRecipeDetailDataTracker(
        scope.get<GSEventCollector>(
            qualifier = null,
            parameters = null,
        ),
    )
}
