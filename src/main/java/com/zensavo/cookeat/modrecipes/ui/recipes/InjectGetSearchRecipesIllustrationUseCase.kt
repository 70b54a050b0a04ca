/*
 * Defers retrieval of GetSearchRecipesIllustrationUseCase until invoke, then resolves it from the
 * Koin scope belonging to the callbacks object. Whether the result is a shared or a fresh instance
 * follows the Koin definition, not this class.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes

import android.content.ComponentCallbacks
import com.zensavo.cookeat.modrecipes.ui.recipes.usecase.GetSearchRecipesIllustrationUseCase
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectGetSearchRecipesIllustrationUseCase(private val callbacks: ComponentCallbacks, qualifier: Qualifier?,
            parameters: (() -> ParametersHolder)?) : Lambda<GetSearchRecipesIllustrationUseCase>(0),
    Function0<GetSearchRecipesIllustrationUseCase> {
    /**
     * Has no initializer of its own; init copies the constructor argument into it.
     */
    private val qualifier: Qualifier?
    private val parameters: (() -> ParametersHolder)?
	init {
	    this.qualifier = qualifier
	    this.parameters = parameters
    }
    override fun invoke(): GetSearchRecipesIllustrationUseCase {
        // Any Koin failure, such as a missing definition, propagates to the caller of invoke.
        return callbacks.getKoinScope().get(GetSearchRecipesIllustrationUseCase::class, qualifier, parameters)
    }
}
