/*
 * Turns a Koin lookup of IsUgcEnabledUseCase into a () -> IsUgcEnabledUseCase, resolving from the
 * component's scope with the stored qualifier and parameters only when invoked.
 */
package com.zensavo.cookeat.kitchenware

import android.content.ComponentCallbacks
import com.zensavo.cookeat.modrecipes.api.feature.IsUgcEnabledUseCase
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class IsUgcEnabledUseCaseProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
): () -> IsUgcEnabledUseCase {

    override fun invoke(): IsUgcEnabledUseCase {
        return callbacks.getKoinScope().get(IsUgcEnabledUseCase::class, qualifier, parameters)
    }
}
