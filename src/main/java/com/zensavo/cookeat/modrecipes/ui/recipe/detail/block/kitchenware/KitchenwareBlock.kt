/*
 * Decides whether the kitchenware block is shown for a loaded recipe. It fills the block with
 * items built from the recipe and the user's currently selected appliance and kitchenware. Item
 * taps become an analytics event followed by navigation, all of it passing through the view
 * contract. Apart from its injected collaborators, it holds no state.
 */
package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.kitchenware

import android.view.View

import com.zensavo.cookeat.modrecipes.api.ClassificationsHelper
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.GetSelectedKitchenwareUseCase
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.ui.analytics.events.RecipesUiButtonTouchInsideEvent
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.adapter.KitchenwareAdapterItem
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.cookeat.modrecipes.ui.recipe.sbs.kitchenware.declaration.KitchenwareDeclarationUtils
import com.zensavo.modeventcollector.GSEventCollector

/**
 * Controls the behavior of the kitchenware block of the recipe detail screen.
 */
class KitchenwareBlock(
        private val view: KitchenwareContract.View,
        private val getSelectedApplianceUseCase: GetSelectedApplianceUseCase,
        private val getSelectedKitchenwareUseCase: GetSelectedKitchenwareUseCase,
        private val eventCollector: GSEventCollector
) : KitchenwareContract.Presenter {

    override fun getType(): RecipeDetailBlock.TYPE = RecipeDetailBlock.TYPE.KITCHENWARE

    override fun onRecipeLoaded(recipe: RecipesRecipe) {
        val isFoodCookingRecipe = ClassificationsHelper.isFoodCookingRecipe(recipe)
        // Food cooking recipes hide the block and skip configuration. Other recipes are shown
        // first, and configureKitchenwareViewHolder may then hide the block again.
        view.updateVisibility(if (isFoodCookingRecipe) View.GONE else View.VISIBLE)
        if (!isFoodCookingRecipe) {
            configureKitchenwareViewHolder(recipe)
        }
    }

    /**
     * Starting or stopping the recipe does not affect this block.
     */
    override fun onRecipeStateChanged(recipeStarted: Boolean) {}

    override fun onKitchenwareClick(kitchenwareAdapterItem: KitchenwareAdapterItem) {
        val isKitchenwareOwned = kitchenwareAdapterItem.isSelected

        // The event is sent before navigation. The item's selected flag serves as the owned state
        // for both the event and the detail screen.
        sendKitchenwareClickButtonTouchedInsideEvent(isKitchenwareOwned)
        view.goToKitchenwareDetail(
                kitchenwareAdapterItem.recipesKitchenware.key,
                kitchenwareAdapterItem.applianceId,
                kitchenwareAdapterItem.applianceGroup,
                isKitchenwareOwned)
    }

    private fun configureKitchenwareViewHolder(recipe: RecipesRecipe) {
        // A null list and an empty list both count as having no kitchenware, and either one hides
        // the block.
        val hasKitchenwares = !recipe.kitchenwares.isNullOrEmpty()

        view.updateVisibility(if (hasKitchenwares) View.VISIBLE else View.GONE)
        if (hasKitchenwares) {
            // Both use cases are invoked on each load, so the items reflect the selection at that
            // moment.
            val kitchenwareList = KitchenwareDeclarationUtils.getKitchenwareList(
                    recipe,
                    getSelectedApplianceUseCase(),
                    getSelectedKitchenwareUseCase())

            view.setKitchenwareList(kitchenwareList)
        }
    }

    /**
     * Sends tap event on kitchenware item button.
     */
    private fun sendKitchenwareClickButtonTouchedInsideEvent(isKitchenwareOwned: Boolean) {
        // The event label takes one of two values, depending only on ownership.
        eventCollector.collectEvent(RecipesUiButtonTouchInsideEvent(
                if (isKitchenwareOwned) "accessory_declared" else "accessory_not_declared"))
    }
}
