/*
 * Hands out a GoToShoppingListService through a no-argument function whose body is a single Koin
 * lookup, in the scope reached from the supplied ComponentCallbacks. The class holds no cache and
 * no mutable state, so it can be invoked any number of times, and each call repeats the lookup.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes

import android.content.ComponentCallbacks
import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.GoToShoppingListService
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectGoToShoppingListService(private val callbacks: ComponentCallbacks, qualifier: Qualifier?,
            parameters: (() -> ParametersHolder)?) : Lambda<GoToShoppingListService>(0),
    Function0<GoToShoppingListService> {
    /**
     * Selects among several definitions of the same type when more than one is registered.
     */
    private val qualifier: Qualifier?
    private val parameters: (() -> ParametersHolder)?
	init {
	    this.qualifier = qualifier
	    this.parameters = parameters
    }
    override fun invoke(): GoToShoppingListService {
        // Passes the qualifier and parameters unchanged; null for both requests the
        // default definition without parameters.
        return callbacks.getKoinScope().get(GoToShoppingListService::class, qualifier, parameters)
    }
}
