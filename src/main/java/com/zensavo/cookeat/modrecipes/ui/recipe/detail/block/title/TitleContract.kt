/*
 * Pairs the title view, which also provides a detail block, with a presenter that is itself a
 * RecipeDetailBlock.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.title

import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlockProvider

interface TitleContract {

    interface View : RecipeDetailBlockProvider {

        fun updateTitle(title: String)
    }

    interface Presenter : RecipeDetailBlock

}
