/*
 * Contract for a bottom sheet that lists notebooks for editing a recipe's membership. The view
 * reports whether it is active and opens the creation dialog or the notebook view. The presenter
 * supplies the variant and top recipe ids plus the add and delete callbacks.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.bottomsheet

import com.zensavo.cookeat.modrecipes.ui.core.BasePresenter
import com.zensavo.cookeat.modrecipes.ui.notebook.OnAddRecipeToNotebookCallback
import com.zensavo.cookeat.modrecipes.ui.notebook.OnDeleteRecipeFromNotebookCallback

interface NotebookListForEditionBottomSheetContract {

    interface View {

        fun isActive(): Boolean

        fun showCreationDialog()

        fun showNotebookView()
    }

    interface Presenter : BasePresenter {

        fun showCreationDialog()

        fun getVariantId(): String

        fun getTopRecipeId(): String

        fun getOnAddRecipeToNotebookCallback(): OnAddRecipeToNotebookCallback

        fun getOnDeleteRecipeFromNotebookCallback(): OnDeleteRecipeFromNotebookCallback
    }
}
