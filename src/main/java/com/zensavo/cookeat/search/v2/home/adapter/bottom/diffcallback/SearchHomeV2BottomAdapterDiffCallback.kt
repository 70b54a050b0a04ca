/*
 * Compares an old and a new list of bottom tiles for DiffUtil: identity by id, content by equals.
 */
package com.zensavo.cookeat.search.v2.home.adapter.bottom.diffcallback

import androidx.recyclerview.widget.DiffUtil
import com.zensavo.cookeat.search.v2.home.adapter.bottom.model.SearchHomeV2BottomAdapterItem

class SearchHomeV2BottomAdapterDiffCallback(
    private val oldItems: List<SearchHomeV2BottomAdapterItem>,
    private val newItems: List<SearchHomeV2BottomAdapterItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].id == newItems[newItemPosition].id

    /**
     * Called only for pairs whose ids match; unequal contents then give a change in place, not a
     * removal plus an insertion.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
