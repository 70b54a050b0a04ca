/*
 * Builds a confirmation dialog for removing recipes from a notebook. Its title and message come
 * from plural resources, chosen by the recipe count the caller passes in. The fragment passes the
 * size of the selected recipe set, and the positive button runs the stored callback before
 * dismissing.
 */
package com.zensavo.cookeat.modrecipes.ui.notebook.detail

import android.content.Context

import androidx.appcompat.app.AlertDialog

import com.zensavo.modchartev2.R

class DeleteRecipeFromNotebookAlertDialog(context: Context,
                                          recipesCount: Int,
                                          private val onDeleteRecipeClicked: () -> Unit)
    : AlertDialog.Builder(context, R.style.GSDialogTheme) {

    init {
        // The count is passed twice: first to choose the plural form, then as the format argument.
        // With 3 recipes, for example, the "other" form is picked and 3 fills its placeholder.
        val title = context.resources.getQuantityString(com.zensavo.cookeat.R.plurals.common_notebook_delete_dialog_title,
                                                        recipesCount,
                                                        recipesCount)
        setTitle(title)

        // Only the quantity is given here, with no format arguments. The message wording follows
        // the plural form, but no number is filled in.
        val message = context.resources.getQuantityString(com.zensavo.cookeat.R.plurals.common_notebook_delete_dialog_message,
                                                          recipesCount)
        setMessage(message)

        // Cancel dismisses without calling onDeleteRecipeClicked.
        setNegativeButton(com.zensavo.cookeat.R.string.common_cancel) { dialog, _ ->
            dialog.dismiss()
        }

        setPositiveButton(com.zensavo.cookeat.R.string.common_delete) { dialog, _ ->
            onDeleteRecipeClicked()
            dialog.dismiss()
        }
    }
}
