package com.zensavo.cookeat.modrecipes.ui.recipes

import android.content.ComponentCallbacks
import com.zensavo.cookeat.modrecipes.ui.usecase.GetRecipeSearchPositionUseCase
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Supplies the use case lazily; nothing is resolved until invoke runs.
 */
class InjectGetRecipeSearchPositionUseCase(private val callbacks: ComponentCallbacks, qualifier: Qualifier?,
            function: (() -> ParametersHolder)?) : Lambda<GetRecipeSearchPositionUseCase>(0),
    Function0<GetRecipeSearchPositionUseCase> {
    private val qualifier: Qualifier?
    private val function: (() -> ParametersHolder)?
	init {
	    this.qualifier = qualifier
	    this.function = function
    }
    override fun invoke(): GetRecipeSearchPositionUseCase {
        // A null qualifier and a null function request the default definition with no parameters.
        return callbacks.getKoinScope().get(GetRecipeSearchPositionUseCase::class, qualifier, function)
    }
}
