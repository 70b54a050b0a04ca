/*
 * Shows one recipe from a block list as a RecipeTile row. bind builds the tile model from the
 * injected use cases and connects tile, bookmark and add-recipe taps to optional listeners. Each
 * listener receives ids read from the bound recipe. recycle stops the tile's pending image load so
 * the row can be reused.
 */
package com.zensavo.cookeat.inspiration.block.recipe.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.feature.IsUgcEnabledUseCase
import com.zensavo.cookeat.modrecipes.ui.recipe.listener.ShowBottomSheetListener
import com.zensavo.cookeat.modrecipes.ui.recipes.adapter.listener.OnAdapterItemClick
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeModelMapper
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTile
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTileBookmarkClickListener
import com.zensavo.cookeat.utils.extensions.setOnClickListenerWithThrottle
import com.zensavo.modcore.service.core.domain.GSDomainService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RecipesBlockItemsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), KoinComponent {

    /**
     * The item view must itself be a RecipeTile, or construction fails with a ClassCastException.
     */
    private val recipeTile: RecipeTile = itemView as RecipeTile
    private val getSelectedApplianceUseCase: GetSelectedApplianceUseCase by inject()
    private val domainService: GSDomainService by inject()
    private val isUgcEnabledUseCase: IsUgcEnabledUseCase by inject()

    fun bind(
        item: RecipesBlockItemsBean,
        onItemClickListener: OnAdapterItemClick?,
        showBottomSheetListener: ShowBottomSheetListener?
    ) {
        val recipe = item.recipe

        // The method is clickable only when more than one appliance is selected, so an empty or
        // single-item selection leaves it off.
        val isMethodClickable = getSelectedApplianceUseCase().size > 1
        val recipeTileModel = recipe.RecipeModelMapper(domainService, isMethodClickable)

        // When UGC is enabled the tile gets no extra features; otherwise it shows the creator
        // feature.
        val featuresToDisplay = if (isUgcEnabledUseCase(null)) {
            emptyList()
        } else {
            listOf(RecipeTile.RecipeTileFeature.CREATOR)
        }

        recipeTile.setRecipe(recipeTileModel, featuresToDisplay)
        // The listeners may be null, in which case taps are still caught but do nothing.
        recipeTile.setOnClickListenerWithThrottle { onItemClickListener?.onItemClick(item) }

        recipeTile.setOnBookmarkClickListener(object : RecipeTileBookmarkClickListener {
            override fun onRecipeTileBookmarkClicked() {
                showBottomSheetListener?.onShowNotebookBottomSheetRequested(
                    recipe.groupingId.functionalId,
                    recipe.fid.functionalId
                )
            }
        })

        recipeTile.setOnAddRecipeClicked {
            showBottomSheetListener?.onAddRecipeRequested(
                recipe.groupingId.functionalId,
                recipe.fid.functionalId,
                recipe.isPersonalizedAdaptation,
                recipe.domain.key
            )
        }
    }

    /**
     * Called when the row is released, so a load started for this item does not continue into the
     * row's next use.
     */
    fun recycle() {
        recipeTile.cancelImageLoading()
    }
}
