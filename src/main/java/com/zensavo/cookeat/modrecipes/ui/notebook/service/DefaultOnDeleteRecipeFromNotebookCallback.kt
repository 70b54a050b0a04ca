/*
 * Gives the user themed snackbar feedback, anchored on the given view, after a recipe is removed
 * from a notebook: one fixed message on success, another on failure. The class is open, so either
 * case can be overridden.
 */
package com.zensavo.cookeat.modrecipes.ui.notebook.service

import android.view.View
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.notebook.OnDeleteRecipeFromNotebookCallback
import com.zensavo.cookeat.modrecipes.ui.widget.ThemedSnackBarBuilder

/**
 * Default callback providing the user eventual feedback about the recipe deletion result.
 */
open class DefaultOnDeleteRecipeFromNotebookCallback
constructor(private val view: View) : OnDeleteRecipeFromNotebookCallback {

    override fun onSuccess() {
        ThemedSnackBarBuilder()
                .withTextResourceId(R.string.common_notebook_recipe_deletion_succeed)
                .buildAndShow(view)
    }

    // The throwable is ignored.
    override fun onFailure(t: Throwable?) {
        ThemedSnackBarBuilder()
                .withTextResourceId(R.string.common_notebook_recipe_deletion_failed)
                .buildAndShow(view)
    }
}
