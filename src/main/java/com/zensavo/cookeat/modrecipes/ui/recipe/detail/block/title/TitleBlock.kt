/*
 * Presenter for the recipe title block: it reports type TITLE, ignores recipe start and stop
 * changes, and on each recipe load pushes the recipe's title to its view.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.title

import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlock

class TitleBlock(private val view: TitleContract.View) : TitleContract.Presenter {

    override fun getType(): RecipeDetailBlock.TYPE {
        return RecipeDetailBlock.TYPE.TITLE
    }

    override fun onRecipeStateChanged(recipeStarted: Boolean) {
        // Nothing to do
    }

    override fun onRecipeLoaded(recipe: RecipesRecipe) {
        view.updateTitle(recipe.title)
    }

}
