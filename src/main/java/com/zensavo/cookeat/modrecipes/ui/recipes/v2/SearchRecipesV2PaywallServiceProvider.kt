/*
 * Resolves ShowPaywallService from the Koin scope of the given component on demand, keeping lookup
 * out of construction time.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import android.content.ComponentCallbacks

import com.zensavo.cookeat.monetization.freemium.service.ShowPaywallService

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class SearchRecipesV2PaywallServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ShowPaywallService {
    /**
     * Each call repeats the lookup with the same qualifier and parameters; if no matching
     * definition exists in that scope or its parents, Koin raises an exception.
     */
    override operator fun invoke(): ShowPaywallService = callbacks.getKoinScope().get<ShowPaywallService>(qualifier, parameters)
}
