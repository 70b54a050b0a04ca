/*
 * Feeds the pack's recipe tiles to a RecyclerView and turns tile, bookmark and add taps into
 * callbacks carrying the recipe model or its ids. setItems swaps in a new list and lets DiffUtil
 * dispatch the change notifications, while onBindViewHolder creates per-item listeners that
 * capture the bound model.
 */
package com.zensavo.cookeat.pack.ui.detail.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ViewPackdetailRecipeTileBinding
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTile
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTileAddClickListener
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTileBookmarkClickListener
import com.zensavo.modcore.ui.extension.inflate

internal class RecipesAdapter(
    private val onRecipeClicked: (PackDetailRecipeTileModel) -> Unit,
    private val onBookmarkClicked: (recipeId: String, variantId: String) -> Unit,
    private val onAddClicked: (recipeId: String, variantId: String, domainKey: String) -> Unit,
    private val recipeTileFeaturesToHide: List<RecipeTile.RecipeTileFeature>
) : RecyclerView.Adapter<PackDetailV2RecipeViewHolder>() {

    private val items: MutableList<PackDetailRecipeTileModel> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PackDetailV2RecipeViewHolder {
        // getItemViewType returns the layout id, so the view type is inflated as the layout
        // itself.
        val binding = ViewPackdetailRecipeTileBinding.bind(parent.inflate(viewType))
        // The position may be NO_POSITION while the item is being removed
        return PackDetailV2RecipeViewHolder(binding) { items.getOrNull(it)?.let { item -> onRecipeClicked.invoke(item) } }
    }

    override fun onBindViewHolder(holder: PackDetailV2RecipeViewHolder, position: Int) {
        // A position outside the list leaves the holder untouched instead of throwing.
        val item = items.getOrNull(position) ?: return
        holder.bind(
            item,
            object : RecipeTileBookmarkClickListener {
                override fun onRecipeTileBookmarkClicked() {
                    onBookmarkClicked.invoke(item.topRecipeId, item.variantId)
                }
            },
            object : RecipeTileAddClickListener {
                override fun onRecipeTileAddClicked() {
                    onAddClicked.invoke(item.topRecipeId, item.variantId, item.domainKey)
                }
            },
            recipeTileFeaturesToHide
        )
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int) = R.layout.view_packdetail_recipe_tile

    fun setItems(recipes: List<PackDetailRecipeTileModel>) {
        // The old contents are copied before clearing because items is changed in place. Without
        // the copy, the diff would compare the new list with itself and dispatch no updates.
        val oldItems = items.toList()

        items.clear()
        items.addAll(recipes)

        // calculateDiff runs synchronously on the calling thread, then sends the insert, remove,
        // move and change notifications to this adapter.
        DiffUtil.calculateDiff(PackDetailRecipesAdapterDiffCallback(oldItems, recipes)).dispatchUpdatesTo(this)
    }
}
