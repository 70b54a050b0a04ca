/*
 * Binds one recommended recipe to a RecipeTile. The item is mapped to a tile model with the
 * gallery id and the logo flag, and some tile features are hidden. The tile click, the bookmark
 * click and the add-recipe click are then wired to the two listeners. The adapter calls bind for
 * each position and calls recycle when the holder is recycled.
 */
package com.zensavo.cookeat.inspiration.block.recommendation.detail.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.inspiration.block.recommendation.main.listeners.RecommendationItemClickedListener
import com.zensavo.cookeat.inspiration.block.recommendation.model.mapper.toRecipeTileModel
import com.zensavo.cookeat.inspiration.block.recommendation.model.sharedmodel.RecommendationItem
import com.zensavo.cookeat.modrecipes.ui.recipe.listener.ShowBottomSheetListener
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTile
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTileBookmarkClickListener
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle

class RecommendationDetailBlockItemsViewHolder(
    container: View,
    private val showApplianceLogo: Boolean
) : RecyclerView.ViewHolder(container) {

    /**
     * The inflated root view must be a RecipeTile; any other view fails this cast when the holder
     * is built.
     */
    private val recipeTile: RecipeTile = itemView as RecipeTile

    internal fun bind(item: RecommendationItem.RecipeItem,
                      galleryId: String,
                      position: Int,
                      recommendationItemClickedListener: RecommendationItemClickedListener,
                      showBottomSheetListener: ShowBottomSheetListener,
                      recipeTileFeaturesToHide: List<RecipeTile.RecipeTileFeature>
    ) {
        recipeTile.setImageAspectRatio(R.string.recipe_list_tile_image_ratio)
        recipeTile.setRecipe(item.toRecipeTileModel(showApplianceLogo, galleryId), recipeTileFeaturesToHide)

        // All three listeners are replaced on every bind, so each click reports the item and
        // position from the latest bind.
        itemView.setOnClickListenerWithThrottle {
            recommendationItemClickedListener.onItemClicked(item, position)
        }
        recipeTile.setOnBookmarkClickListener(object : RecipeTileBookmarkClickListener {
            override fun onRecipeTileBookmarkClicked() {
                // The bookmark path passes true and the add-recipe path below passes false. Both
                // send the same recipe id, variant id and domain key.
                showBottomSheetListener.onAddRecipeRequested(item.topRecipeId,
                    item.variantId, true, item.domain.key)
            }
        })
        recipeTile.setOnAddRecipeClicked {
            showBottomSheetListener.onAddRecipeRequested(item.topRecipeId,
                item.variantId, false, item.domain.key)
        }

    }

    internal fun recycle() {
        recipeTile.cancelImageLoading()
    }
}
