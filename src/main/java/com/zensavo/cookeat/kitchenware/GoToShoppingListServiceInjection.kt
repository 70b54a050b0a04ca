/*
 * Fetches the shopping-list service from the given component's Koin scope when invoked, passing
 * the optional qualifier and parameters through unchanged.
 */
package com.zensavo.cookeat.kitchenware

import android.content.ComponentCallbacks
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.GoToShoppingListService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Lazy injection of [GoToShoppingListService]
 */
class GoToShoppingListServiceInjection(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: (() -> ParametersHolder)?)
    : Function0<GoToShoppingListService> {

    override fun invoke(): GoToShoppingListService {
        // The lookup runs at call time, not at construction, so the scope only has to exist once
        // the service is first asked for.
        return callbacks.getKoinScope().get(GoToShoppingListService::class, qualifier, parameters)
    }
}
