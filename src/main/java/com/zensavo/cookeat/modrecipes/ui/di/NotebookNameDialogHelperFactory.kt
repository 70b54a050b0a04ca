/*
 * Builds a notebook name dialog helper from two scope-resolved dependencies; call parameters are
 * ignored, and the inferred type is the concrete helper class.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.ui.notebook.name.NotebookNameDialogHelper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val NotebookNameDialogHelperFactory = { scope: Scope, _: ParametersHolder ->
  NotebookNameDialogHelper(
      notebookApi = scope.get(),
      eventCollector = scope.get()
  )
}
