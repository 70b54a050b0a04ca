/*
 * Shows a recipe's durations (in seconds) on the detail screen. When a recipe loads, it sets the
 * view's visibility, then the three icons taken from the illustration use case, then the four
 * times. A missing total is worked out from the three parts.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.durations

import android.view.View
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.usecase.GetRecipeDetailIllustrationUseCase

/**
 * Durations of the recipe (seconds): total, preparation, cooking and rest, with their icons. The
 * block is hidden when the recipe has no durations.
 */
class DurationsBlock(
    private val view: DurationsContract.View,
    private val getRecipeDetailIllustration: GetRecipeDetailIllustrationUseCase
) : DurationsContract.Presenter {

    override fun getType(): RecipeDetailBlock.TYPE = RecipeDetailBlock.TYPE.DURATIONS

    override fun onRecipeLoaded(recipe: RecipesRecipe) {
        val durations = recipe.durations
        // With no durations the block returns before setting any icon or time, so the view keeps
        // whatever it showed before.
        if (durations == null) {
            view.updateVisibility(View.GONE)
            return
        }
        // Set on every load, so a block hidden for an earlier recipe shows again.
        view.updateVisibility(View.VISIBLE)
        val illustration = getRecipeDetailIllustration()
        view.setPreparationTimeResId(illustration.preparationTimeResId)
        view.setCookingTimeResId(illustration.cookingTimeResId)
        view.setRestTimeResId(illustration.restTimeResId)
        // A totalTime above zero is used as is. Zero or less falls back to the sum of the parts:
        // prep 600, cooking 1200 and rest 300 give 2100.
        val total = durations.totalTime.takeIf { it > 0 }
            ?: (durations.prepTime + durations.cookingTime + durations.restingTime)
        view.setTotalTime(total)
        view.setPreparationTime(durations.prepTime)
        view.setCookingTime(durations.cookingTime)
        view.setRestTime(durations.restingTime)
    }

    /**
     * Durations do not depend on whether the recipe is started.
     */
    override fun onRecipeStateChanged(recipeStarted: Boolean) {}
}
