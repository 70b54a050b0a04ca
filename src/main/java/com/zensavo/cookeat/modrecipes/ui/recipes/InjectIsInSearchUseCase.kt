/*
 * Resolves an IsInSearchUseCase from Koin each time it is invoked, using the scope obtained from
 * the given ComponentCallbacks together with the stored qualifier and parameters factory.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes

import android.content.ComponentCallbacks
import com.zensavo.cookeat.modrecipes.ui.usecase.IsInSearchUseCase
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class InjectIsInSearchUseCase(private val callbacks: ComponentCallbacks, qualifier: Qualifier?,
            parameters: (() -> ParametersHolder)?) : Lambda<IsInSearchUseCase>(0),
    Function0<IsInSearchUseCase> {
    private val qualifier: Qualifier?
    private val parameters: (() -> ParametersHolder)?
	init {
	    this.qualifier = qualifier
	    this.parameters = parameters
    }
    override fun invoke(): IsInSearchUseCase {
        // Any exception from Koin, such as a missing definition, reaches the caller of invoke
        // unchanged.
        return callbacks.getKoinScope().get(IsInSearchUseCase::class, qualifier, parameters)
    }
}
