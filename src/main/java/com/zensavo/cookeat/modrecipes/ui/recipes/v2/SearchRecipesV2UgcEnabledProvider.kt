/*
 * Resolves IsUgcEnabledUseCase from the component's Koin scope each time it is invoked, deferring
 * dependency lookup until use.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import android.content.ComponentCallbacks

import com.zensavo.cookeat.modrecipes.api.feature.IsUgcEnabledUseCase

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class SearchRecipesV2UgcEnabledProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> IsUgcEnabledUseCase {
    /**
     * Nothing is memoized: every call goes back to Koin with the stored qualifier and parameters,
     * and fails with an exception if no definition matches.
     */
    override operator fun invoke(): IsUgcEnabledUseCase = callbacks.getKoinScope().get<IsUgcEnabledUseCase>(qualifier, parameters)
}
