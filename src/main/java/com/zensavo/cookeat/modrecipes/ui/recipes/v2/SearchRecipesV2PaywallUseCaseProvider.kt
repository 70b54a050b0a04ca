/*
 * Lazily fetches a ShowSubscriptionPaywallUseCase from Koin, using the scope associated with the
 * component passed in, and only at the moment it is invoked.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import android.content.ComponentCallbacks

import com.zensavo.cookeat.modrecipes.ui.monetization.usecase.ShowSubscriptionPaywallUseCase

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class SearchRecipesV2PaywallUseCaseProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ShowSubscriptionPaywallUseCase {
    /**
     * The stored qualifier and optional parameters lambda are handed straight to get, so a null
     * qualifier means the unqualified binding; nothing is cached between calls.
     */
    override operator fun invoke(): ShowSubscriptionPaywallUseCase = callbacks.getKoinScope().get<ShowSubscriptionPaywallUseCase>(qualifier, parameters)
}
