/*
 * Resolves a FeatureFlagService from Koin on demand, packaged as a no-argument function so callers
 * can hold a supplier instead of an instance.
 */
package com.zensavo.cookeat.myuniverse.page.recipes

import android.content.ComponentCallbacks

import com.zensavo.modcore.service.feature.FeatureFlagService

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FeatureFlagServiceLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> FeatureFlagService {
    /**
     * Looks the service up again on every call; nothing is cached here.
     */
    override fun invoke(): FeatureFlagService =
        callbacks.getKoinScope().get(FeatureFlagService::class, qualifier, parameters)
}
