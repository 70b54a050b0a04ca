/*
 * Shows purchased tiles in a RecyclerView and forwards a tap on a tile to the caller's listener
 * with that tile's key, pack id, domain and title. setItems replaces the backing list, diffs the
 * old snapshot against the new list with DiffUtil and sends only the resulting change
 * notifications. onBindViewHolder binds tile items only; the SeeAll entry and a position with no
 * item just log an error and leave the holder unbound.
 */
package com.zensavo.cookeat.monetization.transaction.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.databinding.ItemListPurchaseTileBinding
import com.zensavo.cookeat.monetization.transaction.ui.adapter.diffcallback.PurchaseListAdapterDiffCallback
import com.zensavo.cookeat.monetization.transaction.ui.adapter.viewholder.PurchaseListViewHolder
import com.zensavo.cookeat.myuniverse.block.recipes.purchase.model.PurchaseItem
import com.zensavo.modcore.extension.rx.exhaustive
import timber.log.Timber

class PurchaseListAdapter(
    private val clickListener: OnClickListener
) : RecyclerView.Adapter<PurchaseListViewHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder; only setItems changes it, and always
     * in place.
     */
    private val items = mutableListOf<PurchaseItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseListViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return PurchaseListViewHolder(ItemListPurchaseTileBinding.inflate(layoutInflater, parent, false))
    }

    override fun onBindViewHolder(viewHolder: PurchaseListViewHolder, position: Int) {
        // getOrNull yields null rather than throwing when position is past the end, which sends it
        // to the logging branch.
        val currentItem = items.getOrNull(position)

        when(currentItem) {
            is PurchaseItem.PurchaseItemTile ->
                viewHolder.bind(currentItem) {
                    clickListener.onPurchaseTileClick(
                        key = currentItem.digitalAssetKey,
                        packId =currentItem.packId,
                        domain = currentItem.domain,
                        name = currentItem.title)
                }
            PurchaseItem.SeeAll, null -> Timber.e("PurchaseItem not instance of PurchaseItemTile")
        }.exhaustive
    }

    override fun getItemCount(): Int = items.size

    fun setItems(newItems: List<PurchaseItem>) {
        // Snapshot taken before the in-place clear; without this copy the diff would compare the
        // new list with itself and dispatch no changes.
        val oldItems = items.toList()
        with(items) {
            clear()
            addAll(newItems)
        }

        // Runs synchronously on the calling thread, so its cost grows with the sizes of both
        // lists.
        val diffResult = DiffUtil.calculateDiff(
            PurchaseListAdapterDiffCallback(
                oldList = oldItems,
                newList = newItems
            ))

        // Must come after items already holds newItems, so the positions being notified index the
        // new content when rows rebind.
        diffResult.dispatchUpdatesTo(this)
    }

    interface OnClickListener {
        fun onPurchaseTileClick(key: String, packId: String, domain: String, name: String)
    }
}
