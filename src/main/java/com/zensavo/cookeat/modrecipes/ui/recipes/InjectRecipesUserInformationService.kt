/*
 * Resolves RecipesUserInformationService from the Koin scope of the given ComponentCallbacks
 * whenever it is invoked, passing along the optional qualifier and parameters factory captured at
 * construction.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes

import android.content.ComponentCallbacks
import com.zensavo.cookeat.modrecipes.ui.service.RecipesUserInformationService
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectRecipesUserInformationService(private val callbacks: ComponentCallbacks, qualifier: Qualifier?,
            parameters: (() -> ParametersHolder)?) : Lambda<RecipesUserInformationService>(0),
    Function0<RecipesUserInformationService> {
    private val qualifier: Qualifier?
    private val parameters: (() -> ParametersHolder)?
	init {
	    this.qualifier = qualifier
	    this.parameters = parameters
    }
    override fun invoke(): RecipesUserInformationService {
        // getKoinScope is called here rather than in init, so the scope is taken at call time.
        return callbacks.getKoinScope().get(RecipesUserInformationService::class, qualifier, parameters)
    }
}
