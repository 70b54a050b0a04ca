/*
 * Supplies a GetSearchRecipesIllustrationUseCase by asking Koin at call time, using the scope tied
 * to the given component, so building this provider touches no dependency graph.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import android.content.ComponentCallbacks

import com.zensavo.cookeat.modrecipes.ui.recipes.usecase.GetSearchRecipesIllustrationUseCase

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class SearchRecipesV2IllustrationUseCaseProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> GetSearchRecipesIllustrationUseCase {
    /**
     * No caching here: each invoke repeats the scope lookup, so whether the same instance comes
     * back depends on how the Koin definition is declared; an absent definition throws.
     */
    override operator fun invoke(): GetSearchRecipesIllustrationUseCase = callbacks.getKoinScope().get<GetSearchRecipesIllustrationUseCase>(qualifier, parameters)
}
