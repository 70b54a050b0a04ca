package com.zensavo.cookeat.modrecipes.ui.notebook

/**
 * Told how removing a recipe from a notebook ended.
 */
interface OnDeleteRecipeFromNotebookCallback {
    fun onSuccess()

    fun onFailure(t: Throwable?)
}
