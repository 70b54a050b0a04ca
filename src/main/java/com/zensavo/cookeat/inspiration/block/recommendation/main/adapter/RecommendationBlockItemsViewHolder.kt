/*
 * Binds one recommendation recipe to a RecipeTile, which must be the root view of the row. The
 * adapter creates the holder with an optional image ratio. For each row it calls bind to set the
 * tile model and the click, bookmark and add-recipe callbacks. It calls recycle when the row is
 * recycled.
 */
package com.zensavo.cookeat.inspiration.block.recommendation.main.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.inspiration.block.recommendation.main.listeners.RecommendationItemClickedListener
import com.zensavo.cookeat.inspiration.block.recommendation.model.mapper.toRecipeTileModel
import com.zensavo.cookeat.inspiration.block.recommendation.model.sharedmodel.RecommendationItem
import com.zensavo.cookeat.modrecipes.ui.recipe.listener.ShowBottomSheetListener
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTile
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTileBookmarkClickListener
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle

class RecommendationBlockItemsViewHolder(
    container: View,
    private val showApplianceLogo: Boolean,
    aspectRatio: Int = -1
) : RecyclerView.ViewHolder(container) {

    /**
     * Throws ClassCastException if the root of the inflated layout is not a RecipeTile.
     */
    private val recipeTile = itemView as RecipeTile

    init {
        if (aspectRatio != -1) {
            recipeTile.setImageAspectRatio(aspectRatio)
        }
    }

    internal fun bind(
        item: RecommendationItem.RecipeItem,
        position: Int,
        recommendationItemClickedListener: RecommendationItemClickedListener,
        showBottomSheetListener: ShowBottomSheetListener,
        recipeTileFeaturesToHide: List<RecipeTile.RecipeTileFeature>
    ) {
        // The when smart-casts item, so each branch calls the toRecipeTileModel for its own
        // subtype; a new RecipeItem subtype needs its own branch here before it can be shown.
        when (item) {
            is RecommendationItem.RecipeItem.SuggestionRecipeItem -> recipeTile.setRecipe(item.toRecipeTileModel(showApplianceLogo), recipeTileFeaturesToHide)
            is RecommendationItem.RecipeItem.MixedGalleryRecipeItem -> recipeTile.setRecipe(item.toRecipeTileModel(showApplianceLogo), recipeTileFeaturesToHide)
            is RecommendationItem.RecipeItem.GalleryRecipeItem -> recipeTile.setRecipe(item.toRecipeTileModel(showApplianceLogo), recipeTileFeaturesToHide)
        }
        // All three listeners are replaced on every bind, so a reused holder reports the item and
        // position it now shows; the extension throttles repeated taps.
        itemView.setOnClickListenerWithThrottle { recommendationItemClickedListener.onItemClicked(item, position) }
        recipeTile.setOnBookmarkClickListener(object : RecipeTileBookmarkClickListener {
            override fun onRecipeTileBookmarkClicked() {
                // Both the bookmark and the add-recipe actions identify the recipe by topRecipeId
                // and variantId; adding also passes false and the item's domain key.
                showBottomSheetListener.onShowNotebookBottomSheetRequested(item.topRecipeId, item.variantId)
            }
        })
        recipeTile.setOnAddRecipeClicked {
            showBottomSheetListener.onAddRecipeRequested(item.topRecipeId, item.variantId, false, item.domain.key)
        }
    }

    /**
     * Called from the adapter's onViewRecycled to stop an image load that was started for the
     * previous item.
     */
    internal fun recycle() {
        recipeTile.cancelImageLoading()
    }
}
