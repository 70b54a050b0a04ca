/*
 * DiffUtil callback that compares the old and new PurchaseItem lists position by position.
 */
package com.zensavo.cookeat.monetization.transaction.ui.adapter.diffcallback

import androidx.recyclerview.widget.DiffUtil
import com.zensavo.cookeat.myuniverse.block.recipes.purchase.model.PurchaseItem

class PurchaseListAdapterDiffCallback(
    private val oldList: List<PurchaseItem>,
    private val newList: List<PurchaseItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // Two tiles count as the same item when their digitalAssetKey matches, even if other
        // fields changed. Any other pair, including a tile compared with a non-tile, counts as the
        // same item only when the two are fully equal.
        return if (oldItem is PurchaseItem.PurchaseItemTile && newItem is PurchaseItem.PurchaseItemTile) {
            oldItem.digitalAssetKey == newItem.digitalAssetKey
        } else {
            oldItem == newItem
        }
    }

    /**
     * Uses full equality, so a tile with the same key but changed fields is reported as changed
     * and its row is rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
