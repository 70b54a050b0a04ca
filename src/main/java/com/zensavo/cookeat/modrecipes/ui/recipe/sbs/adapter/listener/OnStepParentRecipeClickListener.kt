package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.adapter.listener

/**
 * Tap on the tile of the parent recipe at the top of the steps.
 */
fun interface OnStepParentRecipeClickListener {
    fun onParentRecipeClicked()
}
