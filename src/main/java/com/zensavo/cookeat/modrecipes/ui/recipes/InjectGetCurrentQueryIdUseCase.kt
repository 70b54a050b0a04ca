/*
 * Wraps one Koin lookup of GetCurrentQueryIdUseCase in a Function0, keeping only the callbacks, an
 * optional qualifier and an optional parameters factory. Each invoke performs the lookup afresh.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes

import android.content.ComponentCallbacks
import com.zensavo.cookeat.modrecipes.ui.usecase.GetCurrentQueryIdUseCase
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectGetCurrentQueryIdUseCase(private val callbacks: ComponentCallbacks, qualifier: Qualifier?,
            parameters: (() -> ParametersHolder)?) : Lambda<GetCurrentQueryIdUseCase>(0),
    Function0<GetCurrentQueryIdUseCase> {
    /**
     * Null asks for the unnamed definition of the type.
     */
    private val qualifier: Qualifier?
    private val parameters: (() -> ParametersHolder)?
	init {
	    this.qualifier = qualifier
	    this.parameters = parameters
    }
    override fun invoke(): GetCurrentQueryIdUseCase {
        // Fails with a Koin exception when no definition is registered for this type and
        // qualifier.
        return callbacks.getKoinScope().get(GetCurrentQueryIdUseCase::class, qualifier, parameters)
    }
}
