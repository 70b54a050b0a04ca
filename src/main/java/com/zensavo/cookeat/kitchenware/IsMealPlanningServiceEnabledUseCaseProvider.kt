/*
 * Provides IsMealPlanningServiceEnabledUseCase on demand. The stored ComponentCallbacks, qualifier
 * and parameter factory are kept until invoke, which resolves the use case from that component's
 * Koin scope.
 */
package com.zensavo.cookeat.kitchenware

import android.content.ComponentCallbacks
import com.zensavo.cookeat.modrecipes.ui.widget.tile.mealplanning.usecase.IsMealPlanningServiceEnabledUseCase
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class IsMealPlanningServiceEnabledUseCaseProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> IsMealPlanningServiceEnabledUseCase {

    override fun invoke(): IsMealPlanningServiceEnabledUseCase {
        // The parameters factory, if given, is handed to Koin unchanged for it to call during
        // resolution.
        return callbacks.getKoinScope().get(
            IsMealPlanningServiceEnabledUseCase::class,
            qualifier,
            parameters
        )
    }
}
