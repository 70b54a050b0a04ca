/*
 * Wraps a Koin lookup of GetActionMealPlanningIllustrationUseCase as a no-argument function, so
 * the instance is resolved only when invoke runs rather than at construction.
 */
package com.zensavo.cookeat.kitchenware

import android.content.ComponentCallbacks
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.usecase.GetActionMealPlanningIllustrationUseCase
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class GetActionMealPlanningIllustrationUseCaseProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
): () -> GetActionMealPlanningIllustrationUseCase {

    override fun invoke(): GetActionMealPlanningIllustrationUseCase {
        // Resolves on every call; whether callers share one instance depends on the Koin
        // definition, and a null qualifier selects the unqualified definition.
        return callbacks.getKoinScope().get(
            GetActionMealPlanningIllustrationUseCase::class,
            qualifier,
            parameters
        )
    }
}
