/*
 * Binds one recipe row of the kitchenware details list to its recipe tile and routes the tile's
 * taps outward. A tap on the tile goes to the click listener with the group, domain and function
 * ids. Bookmark and add taps go to the bottom-sheet listener instead. Listeners are set again on
 * every bind, so a reused holder reports the item it was last bound to, and recycle stops the
 * tile's image loading.
 */
package com.zensavo.cookeat.kitchenware.adapter.recipes.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.databinding.ItemKitchenwareBlockRecipeBinding
import com.zensavo.cookeat.kitchenware.adapter.recipes.model.KitchenwareDetailsRecipesAdapterItem
import com.zensavo.cookeat.modrecipes.ui.recipe.listener.ShowBottomSheetListener
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTile
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTileBookmarkClickListener

class KitchenwareDetailsRecipesRecipeViewHolder(
    private val viewBinding: ItemKitchenwareBlockRecipeBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(
        item: KitchenwareDetailsRecipesAdapterItem.Recipe,
        showBottomSheetListener: ShowBottomSheetListener,
        onClickListener: KitchenwareDetailsRecipesRecipeViewHolderClickListener,
        recipeTileFeaturesToHide: List<RecipeTile.RecipeTileFeature>
    ) {
        // The features to hide come from the caller with each bind, so rows in one list can differ
        // only if the caller passes different lists.
        viewBinding.vRecipeTileKitchenwareDetails.setRecipe(
            item.recipeTileModel,
            recipeTileFeaturesToHide
        )
        viewBinding.vRecipeTileKitchenwareDetails.setOnClickListener {
            onClickListener.onRecipeClick(item.groupFid, item.domainKey, item.functionId)
        }
        viewBinding.vRecipeTileKitchenwareDetails.setOnBookmarkClickListener(
            object : RecipeTileBookmarkClickListener {
                override fun onRecipeTileBookmarkClicked() {
                    // The bookmark request carries only the group and function ids, not the domain
                    // key.
                    showBottomSheetListener.onShowNotebookBottomSheetRequested(item.groupFid, item.functionId)
                }
            }
        )
        // This call takes functionId before domainKey, unlike the click callback, so keep the
        // argument order when editing.
        viewBinding.vRecipeTileKitchenwareDetails.setOnAddRecipeClicked {
            showBottomSheetListener.onAddRecipeRequested(
                item.groupFid,
                item.functionId,
                item.recipeTileModel.isPersonalizedAdaptation,
                item.domainKey
            )
        }
    }

    /**
     * Cancels any image load still running on the tile; call it when the holder is recycled.
     */
    fun recycle() {
        viewBinding.vRecipeTileKitchenwareDetails.cancelImageLoading()
    }

    interface KitchenwareDetailsRecipesRecipeViewHolderClickListener {
        /**
         * The fid parameter receives the item's functionId, as passed by bind.
         */
        fun onRecipeClick(
            groupFid: String,
            domainKey: String,
            fid: String
        )
    }
}
