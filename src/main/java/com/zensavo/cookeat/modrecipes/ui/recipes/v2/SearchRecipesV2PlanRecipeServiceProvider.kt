/*
 * Provides PlanRecipeService through a Koin lookup in the given component's scope, performed when
 * invoked rather than when constructed.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import android.content.ComponentCallbacks

import com.zensavo.cookeat.modrecipes.ui.mealplanning.plan.usecase.PlanRecipeService

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class SearchRecipesV2PlanRecipeServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> PlanRecipeService {
    /**
     * Repeated calls repeat the lookup; instance identity follows the Koin definition's scoping,
     * and a missing or mismatched qualifier makes resolution fail with an exception.
     */
    override operator fun invoke(): PlanRecipeService = callbacks.getKoinScope().get<PlanRecipeService>(qualifier, parameters)
}
