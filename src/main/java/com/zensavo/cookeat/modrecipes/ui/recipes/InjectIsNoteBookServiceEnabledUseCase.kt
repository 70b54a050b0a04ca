/*
 * Looks up IsNoteBookServiceEnabledUseCase in Koin lazily: the ComponentCallbacks passed in
 * decides which scope is used, and the qualifier and parameters supply the rest of the request.
 * Extending Lambda with arity 0 and implementing Function0 lets an instance stand wherever a
 * function returning that use case is expected.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes

import android.content.ComponentCallbacks
import com.zensavo.cookeat.modrecipes.api.notebook.usecase.IsNoteBookServiceEnabledUseCase
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectIsNoteBookServiceEnabledUseCase(private val callbacks: ComponentCallbacks, qualifier: Qualifier?,
            parameters: (() -> ParametersHolder)?) : Lambda<IsNoteBookServiceEnabledUseCase>(0),
    Function0<IsNoteBookServiceEnabledUseCase> {
    private val qualifier: Qualifier?
    private val parameters: (() -> ParametersHolder)?
	init {
	    this.qualifier = qualifier
	    this.parameters = parameters
    }
    override fun invoke(): IsNoteBookServiceEnabledUseCase {
        // The scope is fetched here at call time, so it reflects the callbacks' scope when invoke
        // runs.
        return callbacks.getKoinScope().get(IsNoteBookServiceEnabledUseCase::class, qualifier, parameters)
    }
}
