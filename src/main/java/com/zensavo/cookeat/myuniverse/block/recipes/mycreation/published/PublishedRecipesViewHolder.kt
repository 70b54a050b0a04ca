/*
 * Binds one published recipe to a RecipeTile and turns the tile's clicks into listener calls. The
 * recipe model is rebuilt at each bind from the injected domain service and the selected
 * appliances. Every listener call passes the recipe's grouping id and fid as the top recipe and
 * variant ids. Both dependencies come from Koin's lazy inject, so they are resolved on first use
 * in bind.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.mycreation.published

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeModelMapper
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTile
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTileBookmarkClickListener
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modcore.service.core.domain.GSDomainService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Tile of a recipe the user created and got published.
 */
class PublishedRecipesViewHolder(view: View) : RecyclerView.ViewHolder(view), KoinComponent {

    data class Data(val recipe: RecipesRecipe)

    /**
     * Receives the three actions of a published tile: opening it, bookmarking it and adding it.
     */
    interface OnClickListener {
        fun onPublishedRecipeTileClick(topRecipeId: String, variantId: String, recipeDomainKey: String)

        fun onPublishedRecipeBookmarkClick(topRecipeId: String, variantId: String)

        /**
         * This holder's only call passes false for isPersonalizedAdaptation and the recipe's
         * domain key for domainKey.
         */
        fun onAddRecipeClicked(
            topRecipeId: String,
            variantId: String,
            isPersonalizedAdaptation: Boolean,
            domainKey: String?
        )
    }

    private val domainService: GSDomainService by inject()
    private val getSelectedApplianceUseCase: GetSelectedApplianceUseCase by inject()

    /**
     * The tile view is looked up once per holder and reused for each recipe bound to it.
     */
    private val recipeTile: RecipeTile = view.findViewById(R.id.vRecipeTile)

    fun bind(item: Data, clickListener: OnClickListener) {
        // showApplianceLogo is true only when more than one appliance is selected: with two the
        // logo shows, with one or none it is hidden. isServiceNotPurchased is fixed to false here.
        val recipeModel = item.recipe.RecipeModelMapper(
            domainService = domainService,
            showApplianceLogo = getSelectedApplianceUseCase().size > 1,
            isServiceNotPurchased = false
        )
        recipeTile.setRecipe(
            recipe = recipeModel,
            featuresToHide = listOf(
                RecipeTile.RecipeTileFeature.SELECTION_STATE,
                RecipeTile.RecipeTileFeature.NEW_BADGE,
                RecipeTile.RecipeTileFeature.GALLERY_ICON,
                RecipeTile.RecipeTileFeature.RATING
            )
        )
        // The bookmark, add and tile click handlers are set on every bind, and each closure
        // captures the item of this bind, so a recycled holder reports its current recipe.
        recipeTile.setOnBookmarkClickListener(object : RecipeTileBookmarkClickListener {
            override fun onRecipeTileBookmarkClicked() {
                clickListener.onPublishedRecipeBookmarkClick(
                    item.recipe.groupingId.functionalId,
                    item.recipe.fid.functionalId
                )
            }
        })
        recipeTile.setOnAddRecipeClicked {
            clickListener.onAddRecipeClicked(
                item.recipe.groupingId.functionalId,
                item.recipe.fid.functionalId,
                false,
                item.recipe.domain.key
            )
        }
        // The tile click also passes the domain key, as recipeDomainKey; the bookmark call does
        // not.
        recipeTile.setOnClickListenerWithThrottle {
            clickListener.onPublishedRecipeTileClick(
                item.recipe.groupingId.functionalId,
                item.recipe.fid.functionalId,
                item.recipe.domain.key
            )
        }
    }
}
