package com.zensavo.cookeat.modrecipes.ui.service

import android.app.Activity
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe

/**
 * Opens the comments of a recipe.
 */
interface RecipeDetailCommentButtonListener {
    fun onButtonClicked(activity: Activity?, recipe: RecipesRecipe)
}
