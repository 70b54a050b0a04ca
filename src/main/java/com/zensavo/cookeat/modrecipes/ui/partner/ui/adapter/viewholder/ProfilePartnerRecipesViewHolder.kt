/*
 * Binds one partner recipe item to a RecipeTile and routes the tile's three interactions to the
 * listener given at bind time. A bookmark click asks for the notebook bottom sheet. The add button
 * asks to add the recipe, passing its personalization flag and domain key. A throttled click on
 * the tile itself reports the recipe ids, domain key and premium status. The setters run again on
 * every bind with the new item captured, and onRecycled stops the tile's image loading before the
 * holder is reused.
 */
package com.zensavo.cookeat.modrecipes.ui.partner.ui.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.RecipesConstants
import com.zensavo.cookeat.modrecipes.ui.extension.setOnClickListenerWithThrottle
import com.zensavo.cookeat.modrecipes.ui.partner.ui.adapter.model.ProfilePartnerRecipesAdapterItem
import com.zensavo.cookeat.modrecipes.ui.recipe.listener.ShowBottomSheetListener
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTile
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTileBookmarkClickListener

import org.koin.core.component.KoinComponent

class ProfilePartnerRecipesViewHolder(view: View) : RecyclerView.ViewHolder(view), KoinComponent {

    /**
     * The bookmark and add-recipe callbacks used in bind come through ShowBottomSheetListener;
     * only the tile click is declared here.
     */
    interface OnClickListener : ShowBottomSheetListener {
        fun onRecipeTileClick(
            topRecipeId: String,
            variantId: String,
            recipeDomainKey: String,
            premiumStatus: RecipesConstants.RecipePremiumStatus?
        )
    }

    // ========================================================
    // STATE
    // ========================================================
    private val recipeTile: RecipeTile = view.findViewById(R.id.vRecipeTile)

    // ========================================================
    // PUBLIC FUNCS
    // ========================================================

    @Suppress("MagicNumber")
    fun bind(
        data: ProfilePartnerRecipesAdapterItem,
        clickListener: OnClickListener,
        recipeTileFeaturesToHide: List<RecipeTile.RecipeTileFeature>
    ) {
        data.recipe.let { recipe ->
            recipeTile.setRecipe(recipe, recipeTileFeaturesToHide)

            // The listener captures data, so the ids it sends belong to the item of this bind
            // call.
            recipeTile.setOnBookmarkClickListener(object : RecipeTileBookmarkClickListener {
                override fun onRecipeTileBookmarkClicked() {
                    clickListener.onShowNotebookBottomSheetRequested(data.topRecipeId, data.variantId)
                }
            })

            // The personalization flag is taken from the recipe, while the ids and domain key come
            // from the wrapping item.
            recipeTile.setOnAddRecipeClicked {
                clickListener.onAddRecipeRequested(
                    data.topRecipeId,
                    data.variantId,
                    recipe.isPersonalizedAdaptation,
                    data.domainKey
                )
            }
            // The whole tile is the click target. Its listener reads premiumStatus from the same
            // recipe that setRecipe displayed.
            recipeTile.setOnClickListenerWithThrottle {
                clickListener.onRecipeTileClick(
                    data.topRecipeId,
                    data.variantId,
                    data.domainKey,
                    data.recipe.premiumStatus
                )
            }
        }
    }

    fun onRecycled() {
        // This keeps an image still loading for a previous item from finishing on a tile that is
        // now showing another recipe.
        recipeTile.cancelImageLoading()
    }

}
