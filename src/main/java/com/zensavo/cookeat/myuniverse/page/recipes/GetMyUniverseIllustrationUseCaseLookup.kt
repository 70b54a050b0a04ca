/*
 * Defers fetching GetMyUniverseIllustrationUseCase from Koin until the object is invoked, so
 * construction needs no container access.
 */
package com.zensavo.cookeat.myuniverse.page.recipes

import android.content.ComponentCallbacks

import com.zensavo.cookeat.myuniverse.usecase.GetMyUniverseIllustrationUseCase

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class GetMyUniverseIllustrationUseCaseLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> GetMyUniverseIllustrationUseCase {
    /**
     * Uses the scope that getKoinScope gives for the callbacks object; each invocation repeats the
     * resolution with the stored qualifier and parameters.
     */
    override fun invoke(): GetMyUniverseIllustrationUseCase =
        callbacks.getKoinScope()
            .get(GetMyUniverseIllustrationUseCase::class, qualifier, parameters)
}
