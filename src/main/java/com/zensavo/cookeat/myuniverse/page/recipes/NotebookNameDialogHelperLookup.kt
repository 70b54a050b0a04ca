/*
 * Turns a Koin lookup of NotebookNameDialogHelper into a reusable supplier; the scope is taken
 * from the callbacks object at call time, not at construction.
 */
package com.zensavo.cookeat.myuniverse.page.recipes

import android.content.ComponentCallbacks

import com.zensavo.cookeat.modrecipes.ui.notebook.name.NotebookNameDialogHelper

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class NotebookNameDialogHelperLookup(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> NotebookNameDialogHelper {
    /**
     * A null qualifier or parameters function is handed to Koin unchanged.
     */
    override fun invoke(): NotebookNameDialogHelper =
        callbacks.getKoinScope().get(NotebookNameDialogHelper::class, qualifier, parameters)
}
