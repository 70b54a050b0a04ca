package com.zensavo.cookeat.modrecipes.ui.notebook

/**
 * Told how adding a recipe to a notebook ended.
 */
interface OnAddRecipeToNotebookCallback {
    fun onSuccess(functionalId: String, title: String, isDefaultType: Boolean)

    fun onFailure(t: Throwable?)
}
