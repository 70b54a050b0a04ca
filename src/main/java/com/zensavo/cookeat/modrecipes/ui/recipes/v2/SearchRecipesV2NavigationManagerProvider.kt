/*
 * Deferred Koin lookup of the NavigationManager, resolved from the component's scope only when the
 * provider is invoked.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import android.content.ComponentCallbacks

import com.zensavo.modnavigation.service.NavigationManager

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class SearchRecipesV2NavigationManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> NavigationManager {
    /**
     * qualifier picks among several NavigationManager definitions, null meaning the default one;
     * parameters, when given, is evaluated by Koin to build injection parameters.
     */
    override operator fun invoke(): NavigationManager = callbacks.getKoinScope().get<NavigationManager>(qualifier, parameters)
}
