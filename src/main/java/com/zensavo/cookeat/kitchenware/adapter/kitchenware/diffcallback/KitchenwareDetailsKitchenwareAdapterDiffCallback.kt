/*
 * Tells DiffUtil how two kitchenware lists relate. Rows match by kitchenwareId, and a matched row
 * counts as changed when data class equality finds a different title or image.
 */
package com.zensavo.cookeat.kitchenware.adapter.kitchenware.diffcallback

import androidx.recyclerview.widget.DiffUtil
import com.zensavo.cookeat.kitchenware.adapter.kitchenware.model.KitchenwareDetailsKitchenwareListAdapterItem

class KitchenwareDetailsKitchenwareAdapterDiffCallback(
    private val oldList: List<KitchenwareDetailsKitchenwareListAdapterItem>,
    private val newList: List<KitchenwareDetailsKitchenwareListAdapterItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Matching by id lets an item whose title changed be redrawn in place rather than removed and
     * inserted.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].kitchenwareId == newList[newItemPosition].kitchenwareId

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
