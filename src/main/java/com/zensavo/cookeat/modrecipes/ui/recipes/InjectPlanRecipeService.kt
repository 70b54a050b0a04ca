/*
 * Defers fetching PlanRecipeService from Koin until the function is called, then asks the scope
 * bound to the stored ComponentCallbacks for the definition matching the saved qualifier and
 * parameters.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes

import android.content.ComponentCallbacks
import com.zensavo.cookeat.modrecipes.ui.mealplanning.plan.usecase.PlanRecipeService
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectPlanRecipeService(private val callbacks: ComponentCallbacks, qualifier: Qualifier?,
            parameters: (() -> ParametersHolder)?) : Lambda<PlanRecipeService>(0),
    Function0<PlanRecipeService> {
    private val qualifier: Qualifier?
    private val parameters: (() -> ParametersHolder)?
	init {
	    this.qualifier = qualifier
	    this.parameters = parameters
    }
    override fun invoke(): PlanRecipeService {
        // Two invokes may give the same object or two different ones, depending on how the type is
        // defined in its Koin module.
        return callbacks.getKoinScope().get(PlanRecipeService::class, qualifier, parameters)
    }
}
