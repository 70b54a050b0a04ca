/*
 * Resolves ShowPaywallService from Koin when invoked, using the scope attached to the supplied
 * ComponentCallbacks. The parameter factory is kept in a field named function and forwarded as the
 * parameters argument of the lookup.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes

import android.content.ComponentCallbacks
import com.zensavo.cookeat.monetization.freemium.service.ShowPaywallService
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectShowPaywallService(private val callbacks: ComponentCallbacks, qualifier: Qualifier?,
            function: (() -> ParametersHolder)?) : Lambda<ShowPaywallService>(0),
    Function0<ShowPaywallService> {
    /**
     * Null selects the default definition of ShowPaywallService.
     */
    private val qualifier: Qualifier?
    private val function: (() -> ParametersHolder)?
	init {
	    this.qualifier = qualifier
	    this.function = function
    }
    override fun invoke(): ShowPaywallService {
        // A null function means no parameters are handed to the definition.
        return callbacks.getKoinScope().get(ShowPaywallService::class, qualifier, function)
    }
}
