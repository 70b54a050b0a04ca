/*
 * Lazily resolves a GetActionMealPlanningIllustrationUseCase from Koin as a zero-argument
 * function, so a caller can hold it and call it later. The ComponentCallbacks selects the Koin
 * scope, and the stored qualifier and parameter factory choose the definition and what it is built
 * with.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes

import android.content.ComponentCallbacks
import com.zensavo.cookeat.modrecipes.ui.mealplanning.bottomsheet.usecase.GetActionMealPlanningIllustrationUseCase
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectGetActionMealPlanningIllustrationUseCase(private val callbacks: ComponentCallbacks, qualifier: Qualifier?,
            parameters: (() -> ParametersHolder)?) : Lambda<GetActionMealPlanningIllustrationUseCase>(0),
    Function0<GetActionMealPlanningIllustrationUseCase> {
    private val qualifier: Qualifier?
    private val parameters: (() -> ParametersHolder)?
	init {
	    this.qualifier = qualifier
	    this.parameters = parameters
    }
    override fun invoke(): GetActionMealPlanningIllustrationUseCase {
        // The scope is looked up again on every call rather than captured at construction.
        return callbacks.getKoinScope().get(GetActionMealPlanningIllustrationUseCase::class, qualifier, parameters)
    }
}
