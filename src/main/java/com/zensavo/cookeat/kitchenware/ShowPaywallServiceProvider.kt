/*
 * Supplies ShowPaywallService through a function object that defers the Koin lookup until invoke,
 * using the scope of the given component and the stored qualifier and parameters.
 */
package com.zensavo.cookeat.kitchenware

import android.content.ComponentCallbacks
import com.zensavo.cookeat.monetization.freemium.service.ShowPaywallService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class ShowPaywallServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
): () -> ShowPaywallService {

    override fun invoke(): ShowPaywallService {
        // Missing definitions surface here as a Koin exception.
        return callbacks.getKoinScope().get(
            ShowPaywallService::class,
            qualifier,
            parameters
        )
    }
}
