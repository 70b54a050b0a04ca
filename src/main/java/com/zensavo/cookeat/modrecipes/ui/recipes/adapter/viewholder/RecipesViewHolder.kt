/*
 * Binds one recipe entry into the RecipeTile that forms the row's root view, turning it into a
 * tile model and pointing the tile's bookmark, add-recipe and tooltip callbacks at the caller's
 * listener. The appliance use case and domain service come from Koin on first use. The adapter
 * calls bind again each time the holder is reused, and calls recycle when the row leaves the
 * screen.
 */
package com.zensavo.cookeat.modrecipes.ui.recipes.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.beans.get.RecipesRecipe
import com.zensavo.cookeat.modrecipes.ui.recipe.listener.ShowBottomSheetListener
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeModelMapper
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTile
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTileBookmarkClickListener
import com.zensavo.modcore.service.core.domain.GSDomainService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class RecipesViewHolder(
    view: View,
    val loadTooltipAnchor: (View) -> Unit = {}
) : RecyclerView.ViewHolder(view), KoinComponent {
    // The row's view must itself be a RecipeTile, or this cast throws while the holder is being
    // built.
    private val recipeTile: RecipeTile = view as RecipeTile
    private val getSelectedApplianceUseCase: GetSelectedApplianceUseCase by inject()
    private val domainService: GSDomainService by inject()

    fun bind(item: RecipesRecipe, isSelectable: Boolean, isSelected: Boolean, showBottomSheetListener: ShowBottomSheetListener, recipeTileFeaturesToHide: List<RecipeTile.RecipeTileFeature>? = null) {
        // The appliance logo is shown only when more than one appliance is selected: with two
        // selected it appears, with one it is hidden.
        val model = item.RecipeModelMapper(
                domainService = domainService,
                showApplianceLogo = getSelectedApplianceUseCase().size > 1,
                isSelectable = isSelectable,
                isSelected = isSelected
        )
        recipeTile.setRecipe(model, recipeTileFeaturesToHide)
        // Listeners are replaced on every bind and capture the current item, so a reused tile
        // reports the ids of the recipe it now shows.
        recipeTile.setOnBookmarkClickListener(object : RecipeTileBookmarkClickListener {
            override fun onRecipeTileBookmarkClicked() {
                showBottomSheetListener.onShowNotebookBottomSheetRequested(item.groupingId.functionalId, item.fid.functionalId)
            }
        })
        recipeTile.setOnAddRecipeClicked {
            showBottomSheetListener.onAddRecipeRequested(item.groupingId.functionalId, item.fid.functionalId, item.isPersonalizedAdaptation, item.domain.key)
        }
        // The tooltip anchor is passed on only while the view is visible, so hidden tiles never
        // receive a tooltip.
        recipeTile.initTooltip {
            if (it.visibility == View.VISIBLE)
                loadTooltipAnchor(it)
        }
    }

    // Stops any pending image load, so a slow download cannot draw onto a tile that has been
    // reused for another recipe.
    fun recycle() {
        recipeTile.cancelImageLoading()
    }
}
