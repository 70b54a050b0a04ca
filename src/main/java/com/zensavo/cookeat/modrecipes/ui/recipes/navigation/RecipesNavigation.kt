/*
 * Contract for leaving recipe screens for cooking, recipe detail, pack detail or the premium flow.
 * The premium variants take a callback that receives a placement id when the caller must handle
 * the premium step itself.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.navigation

import android.app.Activity

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe

interface RecipesNavigation {
    fun goToFoodCooking(activity: Activity, recipe: RecipesRecipe)
    fun goToRecipeDetail(activity: Activity, recipe: RecipesRecipe, isFromNotebook: Boolean)
    fun goToPackDetail(
        activity: Activity,
        packId: String,
    )

    fun goToPremiumSection(
        activity: Activity,
        recipe: RecipesRecipe,
        isFromNotebook: Boolean,
        callback: (String) -> Unit,
    )

    fun goToPremiumSectionOrRecipeDetail(
        activity: Activity,
        recipe: RecipesRecipe,
        isFromNotebook: Boolean,
        callback: (String) -> Unit,
    )
}
