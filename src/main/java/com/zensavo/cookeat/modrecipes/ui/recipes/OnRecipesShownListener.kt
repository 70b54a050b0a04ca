package com.zensavo.cookeat.modrecipes.ui.recipes

/**
 * Told when a recipe list has shown its recipes.
 */
interface OnRecipesShownListener {
    fun onRecipesShown()
}
