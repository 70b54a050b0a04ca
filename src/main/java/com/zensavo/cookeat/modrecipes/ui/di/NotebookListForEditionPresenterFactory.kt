/*
 * Creates the notebook-edition presenter, taking the view from parameter slot 0 and resolving the
 * notebook API and in-app rating service from the Koin scope on each call.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.ui.recipe.detail.bottomsheet.NotebookListForEditionContract
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.bottomsheet.NotebookListForEditionPresenter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val NotebookListForEditionPresenterFactory: (Scope, ParametersHolder) -> NotebookListForEditionContract.Presenter =
    { scope: Scope, params: ParametersHolder ->
  NotebookListForEditionPresenter(
      view = params.elementAt(0, NotebookListForEditionContract.View::class),
      notebookApi = scope.get(),
      inAppRatingService = scope.get()
  )
}
