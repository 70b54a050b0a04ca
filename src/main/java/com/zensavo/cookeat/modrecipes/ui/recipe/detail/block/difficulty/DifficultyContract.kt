/*
 * Pairs a difficulty presenter, which is itself a recipe detail block, with a view that supplies
 * it and renders an integer difficulty.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.difficulty

import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlockProvider

interface DifficultyContract {
    interface Presenter : RecipeDetailBlock

    interface View : RecipeDetailBlockProvider {
        fun setDifficultyDescription(difficultyValue: Int)
    }
}
