package com.zensavo.cookeat.modrecipes.ui.recipes.usecase

import android.app.Activity
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe

/**
 * Opens a tapped recipe: its cooking guide, its detail, or the paywall first for a locked recipe.
 */
interface NavigateFromRecipeClickUseCase {
    operator fun invoke(activity: Activity, recipe: RecipesRecipe, isFromNotebook: Boolean = false)
}
