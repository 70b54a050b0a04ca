/*
 * Opens the comments screen for a recipe, passing its variant id, community average rating, rater
 * count and yield unit as navigation parameters.
 */
package com.zensavo.cookeat.recipes.uiservices

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.ui.service.RecipeDetailCommentButtonListener
import com.zensavo.modnavigation.bean.NavigationParameter
import com.zensavo.modnavigation.service.NavigationManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CktRecipeDetailCommentButtonListener : RecipeDetailCommentButtonListener, KoinComponent {

    private val navigationManager: NavigationManager by inject()

    override fun onButtonClicked(activity: Activity?, recipe: RecipesRecipe) {
        // A recipe without community rating data yields 0 raters and a 0f average, so the comments
        // screen always receives both values.
        val votes = recipe.communityTopRecipe?.raters ?: 0
        val averageVote = recipe.communityTopRecipe?.rating ?: 0f

        // Callers must pass a non-null AppCompatActivity, because this cast throws for null or any
        // other Activity type.
        navigationManager.goTo(
            activity as AppCompatActivity,
            "CommentsPath",
            NavigationParameter("extra_variantId", recipe.fid.functionalId),
            NavigationParameter("extra_rate", averageVote),
            NavigationParameter("extra_raters", votes),
            NavigationParameter("extra_yield_unit", recipe.yield.unitToDisplay)
        )
    }
}
