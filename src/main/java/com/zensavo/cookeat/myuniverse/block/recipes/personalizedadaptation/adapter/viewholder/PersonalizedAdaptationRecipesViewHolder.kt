/*
 * Binds one recipe to a RecipeTile in the personalized adaptation list. bind maps the recipe into
 * a tile model using Koin-injected services and picks the tile features to hide. It then routes
 * bookmark, add-recipe and tile taps to the listener with ids read from the recipe. The services
 * are resolved lazily on first use. onRecycled cancels the tile's image loading.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.personalizedadaptation.adapter.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.api.feature.IsUgcEnabledUseCase
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeModelMapper
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTile
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTileBookmarkClickListener
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modcore.service.core.domain.GSDomainService

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PersonalizedAdaptationRecipesViewHolder(
    view: View
) : RecyclerView.ViewHolder(view), KoinComponent {

    data class Data(val recipe: RecipesRecipe) {
    }

    /**
     * Every callback fills topRecipeId from the recipe's groupingId and variantId from its fid,
     * both as functionalId strings.
     */
    interface OnClickListener {
        fun onPersonalizedAdaptationRecipeTileClick(
            topRecipeId: String,
            variantId: String,
            recipeDomainKey: String
        )

        fun onPersonalizedAdaptationBookmarkClick(topRecipeId: String, variantId: String)
        fun onAddRecipeClicked(
            topRecipeId: String,
            variantId: String,
            isPersonalizedAdaptation: Boolean,
            domainKey: String?
        )
    }

    /**
     * Koin resolves these lazily, so the first bind is where they are actually looked up.
     */
    private val domainService: GSDomainService by inject()
    private val getSelectedApplianceUseCase: GetSelectedApplianceUseCase by inject()
    private val isUgcEnabledUseCase: IsUgcEnabledUseCase by inject()

    private val recipeTile: RecipeTile = view.findViewById(R.id.vRecipeTile)

    /**
     * The appliance logo is shown only when more than one appliance is selected: 2 gives true,
     * while 1 or 0 gives false. isNotPurchased reaches the mapper as isServiceNotPurchased.
     */
    fun bind(item: Data, clickListener: OnClickListener, isNotPurchased: Boolean) {
        // Configure RecipeTile
        val recipeModel = item.recipe.RecipeModelMapper(
            domainService = domainService,
            showApplianceLogo = getSelectedApplianceUseCase().size > 1,
            isServiceNotPurchased = isNotPurchased
        )
        // This list names features to hide, not to show. Selection state, new badge, gallery icon
        // and rating are hidden on every bind.
        mutableListOf(
            RecipeTile.RecipeTileFeature.SELECTION_STATE,
            RecipeTile.RecipeTileFeature.NEW_BADGE,
            RecipeTile.RecipeTileFeature.GALLERY_ICON,
            RecipeTile.RecipeTileFeature.RATING
        ).apply {
            // The creator is hidden as well when UGC is disabled, so it appears only when
            // isUgcEnabledUseCase, called with null, returns true.
            if (!isUgcEnabledUseCase(null)) {
                add(RecipeTile.RecipeTileFeature.CREATOR)
            }
        }
            .also { features ->
                recipeTile.setRecipe(
                    recipe = recipeModel,
                    featuresToHide = features
                )
                // Configure RecipeTile listeners
                recipeTile.setOnBookmarkClickListener(object : RecipeTileBookmarkClickListener {
                    override fun onRecipeTileBookmarkClicked() {
                        clickListener.onPersonalizedAdaptationBookmarkClick(
                            item.recipe.groupingId.functionalId,
                            item.recipe.fid.functionalId
                        )
                    }
                })
                recipeTile.setOnAddRecipeClicked {
                    // The literal true fills isPersonalizedAdaptation, and the recipe's domain key
                    // fills the nullable domainKey.
                    clickListener.onAddRecipeClicked(
                        item.recipe.groupingId.functionalId,
                        item.recipe.fid.functionalId,
                        true,
                        item.recipe.domain.key
                    )
                }
            }
        // A tap on the tile outside the bookmark and add controls reports the same two ids plus
        // the domain key.
        recipeTile.setOnClickListenerWithThrottle {
            clickListener.onPersonalizedAdaptationRecipeTileClick(
                item.recipe.groupingId.functionalId,
                item.recipe.fid.functionalId,
                item.recipe.domain.key
            )
        }
    }

    fun onRecycled() {
        // The only cleanup on recycle is cancelling the tile's image loading.
        recipeTile.cancelImageLoading()
    }
}
