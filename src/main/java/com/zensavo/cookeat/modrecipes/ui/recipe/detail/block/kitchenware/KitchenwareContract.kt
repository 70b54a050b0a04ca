package com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.kitchenware

import com.zensavo.cookeat.modrecipes.ui.recipe.detail.adapter.KitchenwareAdapterItem
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlock
import com.zensavo.cookeat.modrecipes.ui.recipe.detail.block.RecipeDetailBlockProvider

/**
 * Pairs the view and presenter of the kitchenware block. The presenter sets visibility first and
 * sets the list only when the recipe has kitchenware.
 */
interface KitchenwareContract {

    /**
     * View for the kitchenware block of the recipe detail screen.
     */
    interface View : RecipeDetailBlockProvider {

        /**
         * Updates the block visibility.
         * @param visibility the visibility to set on the block's root.
         */
        fun updateVisibility(visibility: Int)

        /**
         * Sets the displayed kitchenware list.
         * @param kitchenwareAdapterItems the kitchenware list.
         */
        fun setKitchenwareList(kitchenwareAdapterItems: List<KitchenwareAdapterItem>)

        /**
         * Redirects to kitchenware detail screen.
         *
         * @param kitchenwareKey The accessory key.
         * @param applianceId The appliance ID linked to the accessory.
         * @param applianceGroupId The appliance group ID linked to the accessory.
         * @param isKitchenwareOwned Boolean true if the accessory is owned by the user; Else false.
         */
        fun goToKitchenwareDetail(kitchenwareKey: String, applianceId: String,
                                  applianceGroupId: String, isKitchenwareOwned: Boolean)
    }

    /**
     * Presenter for the kitchenware block of the recipe detail screen.
     */
    interface Presenter : RecipeDetailBlock {

        /**
         * Handles the click on a kitchenware item.
         * @param kitchenwareAdapterItem the clicked kitchenware item.
         */
        fun onKitchenwareClick(kitchenwareAdapterItem: KitchenwareAdapterItem)
    }
}
