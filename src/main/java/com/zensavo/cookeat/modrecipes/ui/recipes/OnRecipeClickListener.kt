package com.zensavo.cookeat.modrecipes.ui.recipes

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe

/**
 * Told when the user opens a recipe of a recipe list.
 */
interface OnRecipeClickListener {
    fun onRecipeClicked(recipe: RecipesRecipe)
}
