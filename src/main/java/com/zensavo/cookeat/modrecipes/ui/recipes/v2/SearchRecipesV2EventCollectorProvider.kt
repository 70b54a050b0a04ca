/*
 * Lazily resolves a GSEventCollector from the Koin scope attached to the given component,
 * deferring lookup until first invocation.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.v2

import android.content.ComponentCallbacks

import com.zensavo.modeventcollector.GSEventCollector

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class SearchRecipesV2EventCollectorProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> GSEventCollector {
    /**
     * Every call performs a fresh lookup with the stored qualifier and parameters; a null
     * qualifier selects the unqualified definition, and a missing definition makes Koin throw.
     */
    override operator fun invoke(): GSEventCollector = callbacks.getKoinScope().get<GSEventCollector>(qualifier, parameters)
}
