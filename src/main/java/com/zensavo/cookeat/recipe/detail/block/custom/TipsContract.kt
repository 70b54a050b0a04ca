/*
 * Declares the tips block contract: the presenter is a RecipeDetailBlock, and the view is a
 * RecipeDetailBlockProvider offering the setters TipsBlock calls when a recipe loads and when the
 * note changes.
 */
package com.zensavo.cookeat.recipe.detail.block.custom

import com.zensavo.cookeat.modrecipes.api.beans.Appliance
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesKitchenware
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesStep
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlockProvider

interface TipsContract {

    interface Presenter: RecipeDetailBlock

    interface View : RecipeDetailBlockProvider {

        /**
         * Takes android.view.View visibility constants such as View.VISIBLE.
         */
        fun updateVisibility(visibility: Int)

        fun configureWarning(
            kitchenwareList: List<RecipesKitchenware>,
            steps: List<RecipesStep>,
            selectedAppliance: Appliance?,
            isUGCRecipe: Boolean
        )

        fun setTipsContent(content: String?)

        fun setUserAnnotationContent(userAnnotationContent: String?)

        /**
         * Passing null removes the listener, which TipsBlock does while a note reload is pending.
         */
        fun setTipsContainerClickListener(clickListener: android.view.View.OnClickListener?)

        /**
         * Returns the note text currently displayed; TipsBlock feeds it to the editor on click.
         */
        fun getUserAnnotationContent(): String

        fun setPersonalNoteResId(personalNoteResId: Int)
    }
}
