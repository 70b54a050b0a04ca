/*
 * Pairs the creator section's view and presenter: the presenter is a recipe detail block, and the
 * view offers display and navigation calls.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.creator

import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlockProvider

interface CreatorContract {

    interface View : RecipeDetailBlockProvider {

        /**
         * Returning false makes CreatorBlock send its calls to a do-nothing view.
         */
        fun isActive(): Boolean

        fun updateVisibility(visibility: Int)

        fun goToRecipesSearch(query: String)

        fun goToOriginalRecipe(originalRecipeFid: String?)

        fun goToPartnerDetail(partnerKey: String)

        /**
         * The listener defaults to null, so a description set without one reports no taps.
         */
        fun setCreatorDescription(creator: CreatorWidget.Creator, onCreatorClickListener: CreatorBlock.OnCreatorClickListener? = null)
    }

    interface Presenter : RecipeDetailBlock
}
