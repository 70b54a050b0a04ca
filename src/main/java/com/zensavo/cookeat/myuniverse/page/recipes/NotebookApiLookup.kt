/*
 * Supplies a NotebookApi from Koin each time it is invoked, resolved through the scope tied to the
 * given ComponentCallbacks with the stored qualifier and parameters.
 */
package com.zensavo.cookeat.myuniverse.page.recipes

import android.content.ComponentCallbacks

import com.zensavo.cookeat.modrecipes.api.notebook.NotebookApi

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NotebookApiLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> NotebookApi {
    override fun invoke(): NotebookApi = callbacks.getKoinScope().get(NotebookApi::class, qualifier, parameters)
}
