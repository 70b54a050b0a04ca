/*
 * Sets out the view and presenter sides of the notebook list screen. The presenter loads
 * notebooks, handles clicks, notebook creation and sort changes, and drives the view through its
 * show, success and failure methods.
 */
package com.zensavo.cookeat.modrecipes.ui.notebook.list

import com.zensavo.cookeat.modrecipes.api.search.body.model.RecipesSearchSortType
import com.zensavo.cookeat.modrecipes.ui.notebook.list.model.item.NotebookListItem
import com.zensavo.cookeat.modrecipes.ui.notebook.name.NotebookNameDialogHelper

interface NotebookListContract {

    interface View {
        val isActive: Boolean
        fun showLoadingError()
        fun showLoading()
        fun showNotebooks(notebookList: List<NotebookListItem>)
        fun onItemClickListener(item: NotebookListItem.NotebookTile)
        fun showCreationDialog(topRecipeId: String?, callback: NotebookNameDialogHelper.OnNotebookNameCallback)
        fun onNotebookNameFailure()
        fun onNotebookNameSuccess(functionalId: String, name: String)
        fun onNewSelectedSort(newSelectedSortType: RecipesSearchSortType)
        fun showSortDialog(activeSort: RecipesSearchSortType, exclusiveSearchSortTypesToShow: List<RecipesSearchSortType>?)
    }

    interface Presenter {
        fun loadNotebooks()
        /**
         * topRecipeId defaults to null, so callers can start without a recipe, while restore
         * requires a non-null one.
         */
        fun start(topRecipeId: String? = null)
        fun itemClicked(item: NotebookListItem)
        fun showCreationDialog()
        fun restore(topRecipeId: String)
        fun onNewSelectedSortType(newSelectedSortType: RecipesSearchSortType)
        fun showSortDialog()
    }
}
