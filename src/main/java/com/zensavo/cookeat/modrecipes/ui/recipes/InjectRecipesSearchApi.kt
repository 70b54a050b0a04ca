/*
 * Provides RecipesSearchApi as a Function0 backed by a Koin lookup: the ComponentCallbacks picks
 * the scope, the qualifier picks the definition and the optional parameter factory feeds it. No
 * state changes after init.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes

import android.content.ComponentCallbacks
import com.zensavo.cookeat.modrecipes.api.search.body.RecipesSearchApi
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectRecipesSearchApi(private val callbacks: ComponentCallbacks, qualifier: Qualifier?,
            parameters: (() -> ParametersHolder)?) : Lambda<RecipesSearchApi>(0),
    Function0<RecipesSearchApi> {
    /**
     * Optional; when null, Koin uses the type's default definition.
     */
    private val qualifier: Qualifier?
    private val parameters: (() -> ParametersHolder)?
	init {
	    this.qualifier = qualifier
	    this.parameters = parameters
    }
    override fun invoke(): RecipesSearchApi {
        // When present, the parameters lambda is run by Koin during this lookup, on the calling
        // thread.
        return callbacks.getKoinScope().get(RecipesSearchApi::class, qualifier, parameters)
    }
}
