/*
 * On-demand Koin resolution of GoToShoppingListService from the scope tied to the given component,
 * so the service is obtained only when the provider is called.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import android.content.ComponentCallbacks

import com.zensavo.cookeat.mealplanning.shopplinglist.usecase.GoToShoppingListService

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class SearchRecipesV2ShoppingListServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> GoToShoppingListService {
    /**
     * qualifier selects which binding to use, null choosing the default; parameters supplies
     * optional injection arguments, and an unresolvable request throws.
     */
    override operator fun invoke(): GoToShoppingListService = callbacks.getKoinScope().get<GoToShoppingListService>(qualifier, parameters)
}
