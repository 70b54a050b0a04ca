/*
 * Binds one pack recipe tile and routes its taps. Tile clicks go out by adapter position, while
 * bookmark and add clicks go to listeners supplied on each bind.
 */
package com.zensavo.cookeat.pack.ui.detail.adapter

import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.databinding.ViewPackdetailRecipeTileBinding
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTile
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTileAddClickListener
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTileBookmarkClickListener

internal class PackDetailV2RecipeViewHolder(
    private val binding: ViewPackdetailRecipeTileBinding,
    onRecipeTileClicked: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.vRecipeTile) {

    /**
     * The click listener is set once per holder and reads bindingAdapterPosition at tap time. A
     * recycled holder therefore reports its current position, or NO_POSITION while it is being
     * removed.
     */
    init {
        binding.root.setOnClickListener {
            onRecipeTileClicked.invoke(bindingAdapterPosition)
        }
    }

    fun bind(
        item: PackDetailRecipeTileModel,
        onBookmarkClicked: RecipeTileBookmarkClickListener,
        onAddClicked: RecipeTileAddClickListener,
        recipeTileFeaturesToHide: List<RecipeTile.RecipeTileFeature>
    ) {
        binding.vRecipeTile.setRecipe(item.recipeTileModel, recipeTileFeaturesToHide)
        // Listeners are replaced on every bind, so a reused tile never calls back for the recipe
        // it showed before.
        binding.vRecipeTile.setOnBookmarkClickListener(onBookmarkClicked)
        binding.vRecipeTile.setOnAddRecipeClicked { onAddClicked.onRecipeTileAddClicked() }
    }
}
