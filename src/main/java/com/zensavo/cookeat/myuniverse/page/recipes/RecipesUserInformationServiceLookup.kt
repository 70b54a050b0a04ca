/*
 * Provides RecipesUserInformationService lazily as a () -> function, resolving it from Koin only
 * when invoked.
 */
package com.zensavo.cookeat.myuniverse.page.recipes

import android.content.ComponentCallbacks

import com.zensavo.cookeat.modrecipes.ui.service.RecipesUserInformationService

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class RecipesUserInformationServiceLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> RecipesUserInformationService {
    /**
     * Every call goes back to Koin, so whether callers get one shared instance depends on how the
     * type is declared there.
     */
    override fun invoke(): RecipesUserInformationService =
        callbacks.getKoinScope().get(RecipesUserInformationService::class, qualifier, parameters)
}
