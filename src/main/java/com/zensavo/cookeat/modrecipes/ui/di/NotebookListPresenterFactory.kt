/*
 * Creates the notebook list presenter, taking the view from parameter slot 0 and resolving the
 * notebook API from the Koin scope; the declared type binds it to the contract interface.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.ui.notebook.list.NotebookListContract
import com.zensavo.cookeat.modrecipes.ui.notebook.list.NotebookListPresenter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val NotebookListPresenterFactory: (Scope, ParametersHolder) -> NotebookListContract.Presenter =
    { scope: Scope, params: ParametersHolder ->
  NotebookListPresenter(
      _view = params.elementAt(0, NotebookListContract.View::class),
      notebookApi = scope.get()
  )
}
