/*
 * Provides a zero-argument factory that looks up ShowSubscriptionPaywallUseCase in the Koin scope
 * of the given component, using the stored qualifier and parameters.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes

import android.content.ComponentCallbacks
import com.zensavo.cookeat.modrecipes.ui.monetization.usecase.ShowSubscriptionPaywallUseCase
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ShowSubscriptionPaywallUseCaseProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<ShowSubscriptionPaywallUseCase> by {
    /**
     * The lambda is the delegate for invoke(), so the scope lookup runs at each call, not when the
     * provider is built.
     */
    callbacks
        .getKoinScope()
        .get(
            ShowSubscriptionPaywallUseCase::class,
            qualifier,
            parameters,
        )
}
