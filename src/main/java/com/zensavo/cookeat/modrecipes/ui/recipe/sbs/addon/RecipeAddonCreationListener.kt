package com.zensavo.cookeat.modrecipes.ui.recipe.sbs.addon

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe

/**
 * Told when a new addon is created to follow a recipe (no idle addon of its domain was available).
 */
fun interface RecipeAddonCreationListener {
    fun onRecipeAddonCreated(addon: AbsAddon, recipe: RecipesRecipe)
}
