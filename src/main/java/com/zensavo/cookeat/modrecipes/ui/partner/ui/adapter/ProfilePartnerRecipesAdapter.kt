/*
 * Feeds a RecyclerView with partner recipe tiles from its own list of items, which only grows. At
 * bind time it hands each item, along with the shared click listener and the list of tile features
 * to hide, to a view holder. setItems only appends: the first call fills the empty list and
 * refreshes everything, and later calls add to the end and report just the inserted range.
 * onViewRecycled lets the holder clean up a tile before RecyclerView reuses it.
 */
package com.zensavo.cookeat.modrecipes.ui.partner.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.partner.ui.adapter.model.ProfilePartnerRecipesAdapterItem
import com.zensavo.cookeat.modrecipes.ui.partner.ui.adapter.viewholder.ProfilePartnerRecipesViewHolder
import com.zensavo.cookeat.modrecipes.ui.widget.tile.RecipeTile

class ProfilePartnerRecipesAdapter(
    private val clickListener: ProfilePartnerRecipesAdapter.OnClickListener,
    private val recipeTileFeaturesToHide: List<RecipeTile.RecipeTileFeature>
) : RecyclerView.Adapter<ProfilePartnerRecipesViewHolder>() {

    /**
     * Adds nothing to the holder's listener, so one implementation can be passed unchanged to
     * every holder in bind.
     */
    interface OnClickListener : ProfilePartnerRecipesViewHolder.OnClickListener

    // ========================================================
    // STATE
    // ========================================================
    private val items: MutableList<ProfilePartnerRecipesAdapterItem> = mutableListOf()

    // ========================================================
    // RECYCLEVIEW OVERRIDE
    // ========================================================
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfilePartnerRecipesViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself, while the parent
        // still supplies the layout params.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_profilepartner_recipe_tile, parent, false)
        return ProfilePartnerRecipesViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProfilePartnerRecipesViewHolder, position: Int) {
        holder.bind(items[position], clickListener, recipeTileFeaturesToHide)
    }

    override fun getItemCount() = items.size

    override fun onViewRecycled(holder: ProfilePartnerRecipesViewHolder) {
        // The holder's cleanup runs before the base call, while the holder is still in its bound
        // state.
        holder.onRecycled()
        super.onViewRecycled(holder)
    }

    // ========================================================
    // PUBLIC FUNCS
    // ========================================================

    /** Update the adapter recipes list. */
    fun setItems(newItems: List<ProfilePartnerRecipesAdapterItem>) {
        // If the first call passes an empty list, items stays empty and the next call takes this
        // full-refresh path again.
        if (items.isEmpty()) {
            items.addAll(newItems)
            // first time the data is set, rebuild the whole list.
            notifyDataSetChanged()
        } else {
            // notify only items added
            val oldSize = items.size
            // oldSize must be read before this append. For example, with 10 items and 5 new ones,
            // the list grows to 15 and positions 10 to 14 are reported as inserted.
            items.addAll(newItems)
            notifyItemRangeInserted(oldSize, newItems.size)
        }
    }
}
