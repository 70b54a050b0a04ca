/*
 * Defines the durations block: the presenter is the recipe detail block. It pushes total,
 * preparation, cooking and rest times, their icons and overall visibility into a view that
 * supplies it.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.durations

import androidx.annotation.DrawableRes
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlockProvider

interface DurationsContract {
    interface Presenter : RecipeDetailBlock

    interface View : RecipeDetailBlockProvider {

        fun updateVisibility(visibility: Int)

        fun setTotalTime(time: Int)
        fun setPreparationTime(time: Int)
        fun setCookingTime(time: Int)
        fun setRestTime(time: Int)
        fun setPreparationTimeResId(@DrawableRes preparationDrawableResId: Int)
        fun setCookingTimeResId(@DrawableRes cookingDrawableResId: Int)
        fun setRestTimeResId(@DrawableRes restDrawableResId: Int)
    }
}
