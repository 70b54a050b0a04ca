/*
 * Compares two snapshots of the notebook list for DiffUtil. Notebook tiles are identified by
 * functionalId and other items by equals, and contents are compared by equals.
 */
package com.zensavo.cookeat.myuniverse.block.recipes.notebook.adapter.diffcallback

import androidx.recyclerview.widget.DiffUtil
import com.zensavo.cookeat.modrecipes.ui.notebook.list.model.item.NotebookListItem

/**
 * Notebook tiles are the same item when their functional id matches; the other tiles are
 * singletons.
 */
class NotebookBlockAdapterDiffCallback(
    private val oldItems: List<NotebookListItem>,
    private val newItems: List<NotebookListItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        // Two tiles with the same functionalId count as the same item even if their other fields
        // differ, so DiffUtil reports a change rather than a removal and an insertion.
        return if (oldItem is NotebookListItem.NotebookTile && newItem is NotebookListItem.NotebookTile) {
            oldItem.functionalId == newItem.functionalId
        } else {
            // A tile compared with a non-tile, or two non-tile items, are the same item only when
            // they are equal.
            oldItem == newItem
        }
    }

    /**
     * DiffUtil asks this only for pairs found to be the same item; a tile whose other fields
     * changed is reported as changed and rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
