package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.difficulty

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlock

/**
 * Difficulty of the recipe, read from its DIFFICULTY classification (EASY, MEDIUM or HARD), as the
 * 1..100 score the view expects; -1 (nothing shown) when the recipe has none.
 */
class DifficultyBlock(private val view: DifficultyContract.View) : DifficultyContract.Presenter {

    override fun getType(): RecipeDetailBlock.TYPE = RecipeDetailBlock.TYPE.DIFFICULTY

    override fun onRecipeLoaded(recipe: RecipesRecipe) {
        val difficulty = recipe.classifications
            ?.firstOrNull { it?.type.equals(DIFFICULTY_TYPE, ignoreCase = true) }
            ?.key?.uppercase()
        view.setDifficultyDescription(
            when (difficulty) {
                "EASY" -> EASY_SCORE
                "MEDIUM" -> MEDIUM_SCORE
                "HARD", "DIFFICULT" -> HARD_SCORE
                else -> NO_DIFFICULTY
            }
        )
    }

    override fun onRecipeStateChanged(recipeStarted: Boolean) {}

    private companion object {
        const val DIFFICULTY_TYPE = "DIFFICULTY"
        const val NO_DIFFICULTY = -1
        const val EASY_SCORE = 1
        const val MEDIUM_SCORE = 26
        const val HARD_SCORE = 51
    }
}
