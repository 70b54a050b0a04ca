/*
 * Builds a two-button confirmation dialog for deleting a notebook, with the delete action passed
 * in as a callback. The fragment creates it and calls show() on the builder directly.
 */
package com.zensavo.cookeat.modrecipes.ui.notebook.detail

import android.app.AlertDialog
import android.content.Context

import com.zensavo.modchartev2.R

class DeleteNotebookAlertDialog(context: Context,
                                onDeleteNotebookClicked: () -> Unit) : AlertDialog.Builder(context, R.style.GSDialogTheme) {

    init {
        val title = context.getString(com.zensavo.cookeat.R.string.common_notebook_deletion_confirmation_title)
        val message = context.getString(com.zensavo.cookeat.R.string.common_notebook_deletion_confirmation_message)

        setTitle(title)
        setMessage(message)
        setNegativeButton(com.zensavo.cookeat.R.string.common_cancel) { dialog, _ ->
            dialog.dismiss()
        }
        // The callback runs before dismiss. The cancel button only dismisses and never calls the
        // callback.
        setPositiveButton(com.zensavo.cookeat.R.string.common_delete) { dialog, _ ->
            onDeleteNotebookClicked()
            dialog.dismiss()
        }
    }
}
