/*
 * Keeps the search-history rows for a RecyclerView: it inflates one bound row per item and passes
 * the constructor's callback to each row, so a tap reports that row's item. The list `items` is
 * the only state, and `getItemCount`, `onBindViewHolder` and `setItems` all read it. `setItems`
 * swaps its contents and then lets DiffUtil send the exact insert, remove, move and change
 * notices. This lets rows animate instead of the whole list refreshing.
 */
package com.zensavo.cookeat.search.v2.focus.adapter.searchhistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.databinding.ItemSearchFocusSearchHistoryBinding
import com.zensavo.cookeat.search.v2.focus.adapter.searchhistory.diffcalback.SearchFocusSearchHistoryAdapterDiffCallBack
import com.zensavo.cookeat.search.v2.focus.adapter.searchhistory.model.SearchFocusSearchHistoryAdapterItem
import com.zensavo.cookeat.search.v2.focus.adapter.searchhistory.viewholder.SearchFocusSearchHistoryViewHolder

internal class SearchFocusSearchHistoryAdapter(
    private val onItemClicked: (SearchFocusSearchHistoryAdapterItem) -> Unit
) : RecyclerView.Adapter<SearchFocusSearchHistoryViewHolder>() {

    /**
     * Owned by the adapter. `setItems` copies the given elements into it, so later changes to the
     * caller's list do not reach the adapter.
     */
    private val items: MutableList<SearchFocusSearchHistoryAdapterItem> = mutableListOf()

    // -- Overriden
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchFocusSearchHistoryViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself; `parent` is passed
        // only so the row gets the right layout params.
        val viewBinding = ItemSearchFocusSearchHistoryBinding.inflate(layoutInflater, parent, false)
        return SearchFocusSearchHistoryViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: SearchFocusSearchHistoryViewHolder, position: Int) {
        // A position outside the list skips the bind instead of throwing, and the holder keeps
        // whatever it showed before.
        items.getOrNull(position)?.let { item ->
            holder.bind(
                item = item,
                onItemClicked = onItemClicked
            )
        }
    }

    override fun getItemCount(): Int = items.size

    // -- Public methods
    fun setItems(newItems: List<SearchFocusSearchHistoryAdapterItem>) {
        // The snapshot must be taken before `clear()`. Otherwise the diff would compare against
        // the already-emptied live list and report every row as inserted.
        val oldItems = items.toList()

        items.clear()
        items += newItems

        val diffCallBack = SearchFocusSearchHistoryAdapterDiffCallBack(
            oldItems = oldItems,
            newItems = newItems
        )
        // The diff runs on the calling thread, and its cost grows with both list sizes.
        val diffResult = DiffUtil.calculateDiff(diffCallBack)
        // Dispatching only after `items` holds the new data means any rebinds it triggers read the
        // new rows.
        diffResult.dispatchUpdatesTo(this)
    }
}
