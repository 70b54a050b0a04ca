/*
 * Contract for the notebook list in the edition sheet. The presenter loads notebooks for a recipe
 * and handles taps. The view shows loading, error or the list, opens the name dialog and receives
 * the outcome of an add or remove.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.bottomsheet

import com.zensavo.cookeat.modrecipes.ui.notebook.list.model.item.NotebookListItem
import com.zensavo.cookeat.modrecipes.ui.notebook.name.NotebookNameDialogHelper

/**
 * The user's notebooks, to put a recipe in one of them or take it out.
 */
interface NotebookListForEditionContract {

    interface View {
        /**
         * The presenter checks this before each async callback to the view.
         */
        fun isActive(): Boolean

        fun showLoading()

        fun showLoadingError()

        fun showNotebooks(notebookList: List<NotebookListItem>)

        fun showCreationDialog(topRecipeId: String, callback: NotebookNameDialogHelper.OnNotebookNameCallback)

        fun onRecipeAddedToNotebook(functionalId: String, title: String, isDefaultType: Boolean)

        fun onRecipeDeletedFromNotebook()

        /**
         * isAddition tells the view which callback to notify; the throwable can be null.
         */
        fun onNotebookEditionFailure(throwable: Throwable?, isAddition: Boolean)
    }

    interface Presenter {
        /**
         * Takes the top recipe id so each notebook can report whether it holds that recipe.
         */
        fun loadNotebooks(topRecipeId: String)

        fun onNotebookClick(item: NotebookListItem, topRecipeId: String)
    }
}
