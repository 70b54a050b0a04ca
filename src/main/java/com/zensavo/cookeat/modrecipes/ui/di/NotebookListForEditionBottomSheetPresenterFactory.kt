/*
 * Builds the notebook-edition bottom-sheet presenter on each request, taking five caller values
 * from the parameters and resolving the other four collaborators from the Koin scope. The caller
 * must pass the view, recipe id, category id, add callback and delete callback in that order,
 * because elementAt reads each slot by index and casts it to the given class.
 */
package com.zensavo.cookeat.modrecipes.ui.di

import com.zensavo.cookeat.modrecipes.ui.notebook.OnAddRecipeToNotebookCallback
import com.zensavo.cookeat.modrecipes.ui.notebook.OnDeleteRecipeFromNotebookCallback
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.bottomsheet.NotebookListForEditionBottomSheetContract
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.bottomsheet.NotebookListForEditionBottomSheetPresenter

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The declared return type is the contract interface, so the factory registration binds this
 * presenter under that interface.
 */
internal val NotebookListForEditionBottomSheetPresenterFactory: (Scope, ParametersHolder) -> NotebookListForEditionBottomSheetContract.Presenter =
    { scope: Scope, params: ParametersHolder ->
      NotebookListForEditionBottomSheetPresenter(
          view = params.elementAt(0, NotebookListForEditionBottomSheetContract.View::class),
          recipeId = params.elementAt(1, String::class),
          categoryId = params.elementAt(2, String::class),
          onAddRecipeToNotebookCallback = params.elementAt(3, OnAddRecipeToNotebookCallback::class),
          onDeleteRecipeFromNotebookCallback = params.elementAt(4, OnDeleteRecipeFromNotebookCallback::class),
          isInSearchUseCase = scope.get(),
          getCurrentQueryIdUseCase = scope.get(),
          getRecipeSearchPositionUseCase = scope.get(),
          eventCollector = scope.get()
      )
    }
