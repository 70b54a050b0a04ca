/*
 * Wraps a Koin lookup of GetMyCreationRecipesUseCase in a () -> function object, keeping the
 * component, qualifier and parameter factory until a caller asks for the use case.
 */
package com.zensavo.cookeat.myuniverse.page.recipes

import android.content.ComponentCallbacks

import com.zensavo.cookeat.modrecipes.api.mycreations.block.usecase.GetMyCreationRecipesUseCase

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class GetMyCreationRecipesUseCaseLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> GetMyCreationRecipesUseCase {
    /**
     * Qualifier and parameters pass straight to Koin's get.
     */
    override fun invoke(): GetMyCreationRecipesUseCase =
        callbacks.getKoinScope().get(GetMyCreationRecipesUseCase::class, qualifier, parameters)
}
