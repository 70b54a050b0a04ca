/*
 * Tells DiffUtil how two recipe history lists differ: rows match by variantId and count as
 * unchanged only when the whole items are equal, so a changed field on the same recipe is redrawn
 * in place rather than removed and reinserted.
 */
package com.zensavo.cookeat.search.v2.focus.adapter.recipehistory.diffcallback

import androidx.recyclerview.widget.DiffUtil
import com.zensavo.cookeat.search.v2.focus.adapter.recipehistory.model.SearchFocusRecipeHistoryAdapterItem

internal class SearchFocusRecipeHistoryAdapterDiffCallback(
    private val oldItems: List<SearchFocusRecipeHistoryAdapterItem>,
    private val newItems: List<SearchFocusRecipeHistoryAdapterItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].variantId == newItems[newItemPosition].variantId

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
