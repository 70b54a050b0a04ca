/*
 * Declares the view and presenter pair for a notebook's detail screen, on top of the editable
 * recipe-list contract. Before a destructive action, the presenter asks the view to show a
 * confirmation dialog and hands it the action as a callback. It then reports the outcome of
 * deletes and renames through the success and failure methods.
 */
package com.zensavo.cookeat.modrecipes.ui.notebook.detail

import com.zensavo.cookeat.modrecipes.ui.filter.model.FilterItem
import com.zensavo.cookeat.modrecipes.ui.notebook.name.NotebookNameDialogHelper
import com.zensavo.cookeat.modrecipes.ui.recipeswithedition.RecipesListWithEditionContract

interface NotebookDetailContract {

    interface View : RecipesListWithEditionContract.View {
        fun showRenamingDialog(notebookId: String, callback: NotebookNameDialogHelper.OnNotebookNameCallback)
        fun showDeleteNotebookDialog(onClickDeleteNotebook: () -> Unit)
        /**
         * The size of recipesToDelete sets the plural wording of the confirmation dialog.
         */
        fun showDeleteRecipesNotebookDialog(onClickDeleteRecipesNotebook: () -> Unit,
                                            recipesToDelete: Set<RecipesListWithEditionContract.Presenter.Recipe>)
        fun onDeleteNotebookSuccess()
        fun onDeleteNotebookFailure()
        /**
         * The count selects the plural form of the failure message and is also inserted into it.
         */
        fun onDeleteRecipesFromNotebookFailure(recipesToDeleteCount: Int)
        fun onNotebookNameSuccess(newNotebookName: String)
        fun onNotebookNameFailure()
        fun goToRecipesList()

        fun showFilter(filters: List<FilterItem>)
    }

    interface Presenter : RecipesListWithEditionContract.Presenter {
        fun deleteNotebook()
        fun onAddRecipeClick()

        /**
         * Only calls the parent contract's implementation and adds nothing to it.
         */
        override fun onFilterClick(item: FilterItem) {
            super.onFilterClick(item)
        }
    }
}
