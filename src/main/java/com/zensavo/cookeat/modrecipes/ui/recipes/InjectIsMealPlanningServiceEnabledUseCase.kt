package com.zensavo.cookeat.modrecipes.ui.recipes

import android.content.ComponentCallbacks
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.usecase.IsMealPlanningServiceEnabledUseCase
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * The qualifier and parameters are kept as given and reused unchanged on every invoke.
 */
class InjectIsMealPlanningServiceEnabledUseCase(private val callbacks: ComponentCallbacks, qualifier: Qualifier?,
            parameters: (() -> ParametersHolder)?) : Lambda<IsMealPlanningServiceEnabledUseCase>(0),
    Function0<IsMealPlanningServiceEnabledUseCase> {
    private val qualifier: Qualifier?
    private val parameters: (() -> ParametersHolder)?
	init {
	    this.qualifier = qualifier
	    this.parameters = parameters
    }
    override fun invoke(): IsMealPlanningServiceEnabledUseCase {
        // With null parameters nothing reaches the definition, so it must need none.
        return callbacks.getKoinScope().get(IsMealPlanningServiceEnabledUseCase::class, qualifier, parameters)
    }
}
