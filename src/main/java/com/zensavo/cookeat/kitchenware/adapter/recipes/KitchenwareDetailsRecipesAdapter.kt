/*
 * Shows recipe items and a see-all entry in a RecyclerView, keeping its own copy of the items.
 * setItems replaces that copy and lets DiffUtil, driven by the diff callback, dispatch insert,
 * remove and change events. getItemViewType maps each item to a ViewType id, onCreateViewHolder
 * turns that id back into a holder, and onBindViewHolder binds by item type. Recipe clicks and the
 * see-all click go to the one click listener given at construction, and the bottom-sheet listener
 * and hidden tile features are passed to each recipe holder.
 */
package com.zensavo.cookeat.kitchenware.adapter.recipes

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.databinding.ItemKitchenwareBlockRecipeBinding
import com.zensavo.cookeat.databinding.ViewSeeAllTileBinding
import com.zensavo.cookeat.kitchenware.adapter.recipes.diffcallback.KitchenwareDetailsRecipesAdapterDiffCallback
import com.zensavo.cookeat.kitchenware.adapter.recipes.model.KitchenwareDetailsRecipesAdapterItem
import com.zensavo.cookeat.kitchenware.adapter.recipes.viewholder.KitchenwareDetailsRecipesRecipeViewHolder
import com.zensavo.cookeat.kitchenware.adapter.recipes.viewholder.KitchenwareDetailsRecipesSeeAllViewHolder
import com.zensavo.cookeat.modrecipes.ui.recipe.listener.ShowBottomSheetListener
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTile

class KitchenwareDetailsRecipesAdapter(
    private val clickListener: KitchenwareDetailsRecipesAdapterClickListener,
    private val showBottomSheetListener: ShowBottomSheetListener,
    private val recipeTileFeaturesToHide: List<RecipeTile.RecipeTileFeature>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list that every adapter callback reads; only setItems changes it, and each change is
     * followed by a dispatched diff.
     */
    private val items = mutableListOf<KitchenwareDetailsRecipesAdapterItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // UNKNOWN shares the see-all layout, so an unmatched id still yields a holder instead of
        // failing.
        return when (ViewType.getTypeFromId(viewType)) {
            ViewType.RECIPE -> KitchenwareDetailsRecipesRecipeViewHolder(
                ItemKitchenwareBlockRecipeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            ViewType.SEE_ALL,
            ViewType.UNKNOWN -> KitchenwareDetailsRecipesSeeAllViewHolder(
                ViewSeeAllTileBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position outside the list leaves the holder unbound rather than throwing.
        val adapterItem = items.getOrNull(position) ?: return

        // The as? casts skip binding when the holder type does not fit the item, for example a
        // Recipe item at a position whose holder was created as see-all.
        if (adapterItem is KitchenwareDetailsRecipesAdapterItem.Recipe) {
            (holder as? KitchenwareDetailsRecipesRecipeViewHolder)?.bind(
                item = adapterItem,
                showBottomSheetListener = showBottomSheetListener,
                onClickListener = object :
                    KitchenwareDetailsRecipesRecipeViewHolder.KitchenwareDetailsRecipesRecipeViewHolderClickListener {
                    // Wraps the adapter-level listener so the holder only depends on its own click
                    // interface.
                    override fun onRecipeClick(groupFid: String, domainKey: String, fid: String) {
                        clickListener.onRecipeClick(groupFid, domainKey, fid)
                    }
                },
                recipeTileFeaturesToHide = recipeTileFeaturesToHide
            )
        } else if (adapterItem is KitchenwareDetailsRecipesAdapterItem.SeeAll) {
            (holder as? KitchenwareDetailsRecipesSeeAllViewHolder)?.bind { clickListener.onAllRecipesClick() }
        }
    }

    override fun getItemCount() = items.size

    /**
     * Only a null item, from an out-of-range position, gives UNKNOWN; the when has no else branch,
     * so it must cover every item type plus null.
     */
    override fun getItemViewType(position: Int) = when (items.getOrNull(position)) {
        is KitchenwareDetailsRecipesAdapterItem.Recipe -> ViewType.RECIPE
        KitchenwareDetailsRecipesAdapterItem.SeeAll -> ViewType.SEE_ALL
        null -> ViewType.UNKNOWN
    }.id

    fun setItems(newItems: List<KitchenwareDetailsRecipesAdapterItem>) {
        // The snapshot is taken before clearing; without it the diff would compare the new list
        // with itself and dispatch nothing.
        val oldList = items.toList()
        with(items) {
            clear()
            addAll(newItems)
        }
        // The diff is calculated on the calling thread; items already holds newItems, so binds
        // triggered by the dispatched updates read the new data.
        val diffResult = DiffUtil.calculateDiff(
            KitchenwareDetailsRecipesAdapterDiffCallback(
                oldList = oldList,
                newList = newItems
            )
        )
        diffResult.dispatchUpdatesTo(this)
    }

    interface KitchenwareDetailsRecipesAdapterClickListener {
        fun onRecipeClick(groupFid: String, domainKey: String, fid: String)
        fun onAllRecipesClick()
    }

    /**
     * The ids are what getItemViewType hands to RecyclerView; getTypeFromId maps them back and
     * falls back to UNKNOWN for any id not listed, so 5 gives UNKNOWN.
     */
    private enum class ViewType(val id: Int) {
        SEE_ALL(id = 0),
        RECIPE(id = 1),
        UNKNOWN(id = 2);

        companion object {
            fun getTypeFromId(id: Int): ViewType {
                values().forEach {
                    if (it.id == id) {
                        return it
                    }
                }
                return UNKNOWN
            }
        }
    }
}
