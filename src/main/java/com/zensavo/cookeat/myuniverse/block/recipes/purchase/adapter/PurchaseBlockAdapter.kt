/*
 * Shows purchase items in a RecyclerView as two kinds of tile: pack tiles and see-all tiles.
 * getItemViewType maps each item to a Type id, onCreateViewHolder builds the matching holder from
 * that id, and onBindViewHolder routes each holder's click to the shared clickListener. setItems
 * swaps the backing list and lets DiffUtil dispatch change notifications, so the list is only ever
 * replaced through it.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.purchase.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ItemListPurchaseTileBinding
import com.zensavo.cookeat.monetization.transaction.ui.adapter.diffcallback.PurchaseListAdapterDiffCallback
import com.zensavo.cookeat.extension.setWidth
import com.zensavo.cookeat.myuniverse.block.recipes.purchase.PurchaseBlockViewHolder
import com.zensavo.cookeat.myuniverse.block.recipes.purchase.adapter.viewholder.PurchaseBlockSeeAllViewHolder
import com.zensavo.cookeat.myuniverse.block.recipes.purchase.adapter.viewholder.PurchaseBlockTileViewHolder
import com.zensavo.cookeat.myuniverse.block.recipes.purchase.model.PurchaseItem

/**
 * A null tileWidth leaves the tile at the width its layout declares.
 */
internal class PurchaseBlockAdapter(
    private val tileWidth: Int?,
    private val clickListener: PurchaseBlockViewHolder.OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The ids serve as RecyclerView view types. UNKNOWN is returned only for a position outside
     * the list, and onCreateViewHolder throws on it.
     */
    enum class Type(val id: Int) {
        PURCHASE(0),
        SEE_ALL(1),
        UNKNOWN(-1)
    }

    private val items = mutableListOf<PurchaseItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.PURCHASE.id -> {
                PurchaseBlockTileViewHolder(
                    ItemListPurchaseTileBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ).apply {
                        // The width is applied once, when the holder is created, so every recycled
                        // pack tile keeps it across binds.
                        tileWidth?.let { root.setWidth(it) }
                    }
                )
            }
            Type.SEE_ALL.id -> {
                PurchaseBlockSeeAllViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.view_see_all_tile, parent, false)
                )
            }
            else -> error("View holder of type Unknown should never appear")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder casts are nullable, so a holder whose type does not match the item is left
        // unbound instead of crashing.
        when (val item = items.getOrNull(position)) {
            is PurchaseItem.PurchaseItemTile -> (holder as? PurchaseBlockTileViewHolder)?.bind(item) {
                // The item is captured here, so the click reports the packId and domain bound at
                // this moment.
                clickListener.onPurchaseTileClick(item.packId, item.domain)
            }
            PurchaseItem.SeeAll -> (holder as? PurchaseBlockSeeAllViewHolder)?.bind {
                clickListener.onPurchaseSeeAllTileClick()
            }
            null -> Unit
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        return when (items.getOrNull(position)) {
            is PurchaseItem.PurchaseItemTile -> Type.PURCHASE.id
            PurchaseItem.SeeAll -> Type.SEE_ALL.id
            null -> Type.UNKNOWN.id
        }
    }

    fun setItems(newItems: List<PurchaseItem>) {
        // The old list must be copied before clear(), because items is mutated in place and the
        // diff needs the previous contents.
        val oldItems = items.toList()
        items.clear()
        items.addAll(newItems)
        // The diff runs after the list is replaced, so any rebinds it triggers read the new items.
        val diff = DiffUtil.calculateDiff(PurchaseListAdapterDiffCallback(oldItems, newItems))
        diff.dispatchUpdatesTo(this)
    }
}
