/*
 * Returns an IsUgcEnabledUseCase from Koin on each invoke, through the scope that the given
 * ComponentCallbacks resolves to. Because the lookup waits until invoke, the object can be created
 * before the definition is available, provided the definition exists once invoke runs.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes

import android.content.ComponentCallbacks
import com.zensavo.cookeat.modrecipes.api.feature.IsUgcEnabledUseCase
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Keeps callbacks, the qualifier and the parameters, and no other state.
 */
class InjectIsUgcEnabledUseCase(private val callbacks: ComponentCallbacks, qualifier: Qualifier?,
            parameters: (() -> ParametersHolder)?) : Lambda<IsUgcEnabledUseCase>(0),
    Function0<IsUgcEnabledUseCase> {
    private val qualifier: Qualifier?
    private val parameters: (() -> ParametersHolder)?
	init {
	    this.qualifier = qualifier
	    this.parameters = parameters
    }
    override fun invoke(): IsUgcEnabledUseCase {
        // Nothing is checked here; a null qualifier goes straight to Koin.
        return callbacks.getKoinScope().get(IsUgcEnabledUseCase::class, qualifier, parameters)
    }
}
