/*
 * Produces a GetRecipeSearchPositionUseCase when invoked, by asking the Koin scope of the given
 * ComponentCallbacks for it. Construction does no lookup: the qualifier and parameters factory are
 * only stored in init, so a missing definition surfaces when invoke is called, not earlier.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes

import android.content.ComponentCallbacks
import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectGetRecipeSearchPositionUseCase(private val callbacks: ComponentCallbacks, qualifier: Qualifier?,
            parameters: (() -> ParametersHolder)?) : Lambda<GetRecipeSearchPositionUseCase>(0),
    Function0<GetRecipeSearchPositionUseCase> {
    /**
     * Set once in init and never reassigned, so every invoke asks for the same definition.
     */
    private val qualifier: Qualifier?
    private val parameters: (() -> ParametersHolder)?
	init {
	    this.qualifier = qualifier
	    this.parameters = parameters
    }
    override fun invoke(): GetRecipeSearchPositionUseCase {
        // A null qualifier and null parameters request the default definition with no parameters.
        return callbacks.getKoinScope().get(GetRecipeSearchPositionUseCase::class, qualifier, parameters)
    }
}
