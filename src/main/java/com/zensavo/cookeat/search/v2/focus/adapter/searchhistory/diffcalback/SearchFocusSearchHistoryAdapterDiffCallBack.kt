/*
 * Compares two search history lists for DiffUtil, matching rows by id together with the search
 * body JSON and checking contents by full item equality.
 */
package com.zensavo.cookeat.search.v2.focus.adapter.searchhistory.diffcalback

import androidx.recyclerview.widget.DiffUtil
import com.zensavo.cookeat.search.v2.focus.adapter.searchhistory.model.SearchFocusSearchHistoryAdapterItem

internal class SearchFocusSearchHistoryAdapterDiffCallBack(
    private val oldItems: List<SearchFocusSearchHistoryAdapterItem>,
    private val newItems: List<SearchFocusSearchHistoryAdapterItem>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    /**
     * Both fields must match, so the same id with a different searchBodyJson is treated as a
     * removal plus an insertion, not as an update.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition].id == newItems[newItemPosition].id &&
            oldItems[oldItemPosition].searchBodyJson == newItems[newItemPosition].searchBodyJson

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldItems[oldItemPosition] == newItems[newItemPosition]
}
