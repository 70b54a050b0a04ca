/*
 * Pairs a view that supplies the recipe detail block and receives display values with a presenter
 * that is that block.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.foodcooking

import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlockProvider

interface FoodCookingFacetsContract {
    interface View : RecipeDetailBlockProvider {
        fun updateVisibility(visibility: Int)
        fun setCookingMode(cookingMode: String?)
        fun setCookingDescription(description: String?)
        /**
         * The four facets arrive together, each possibly null.
         */
        fun setFacets(freshness: String?, cutting: String?, yield: String?, cooking: String?)
    }

    interface Presenter : RecipeDetailBlock
}
