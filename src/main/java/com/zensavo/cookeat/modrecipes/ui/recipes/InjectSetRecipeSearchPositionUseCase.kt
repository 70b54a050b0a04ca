/*
 * Fetches SetRecipeSearchPositionUseCase from Koin on demand through the scope of the given
 * ComponentCallbacks, using the qualifier and parameters factory stored at construction. The
 * wrapper keeps no other state.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes

import android.content.ComponentCallbacks
import com.zensavo.cookeat.modrecipes.ui.usecase.SetRecipeSearchPositionUseCase
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectSetRecipeSearchPositionUseCase(private val callbacks: ComponentCallbacks, qualifier: Qualifier?,
            parameters: (() -> ParametersHolder)?) : Lambda<SetRecipeSearchPositionUseCase>(0),
    Function0<SetRecipeSearchPositionUseCase> {
    /**
     * Stays fixed for the life of the wrapper, so each invoke requests the same definition.
     */
    private val qualifier: Qualifier?
    private val parameters: (() -> ParametersHolder)?
	init {
	    this.qualifier = qualifier
	    this.parameters = parameters
    }
    override fun invoke(): SetRecipeSearchPositionUseCase {
        // Koin throws here if the type has no matching definition.
        return callbacks.getKoinScope().get(SetRecipeSearchPositionUseCase::class, qualifier, parameters)
    }
}
