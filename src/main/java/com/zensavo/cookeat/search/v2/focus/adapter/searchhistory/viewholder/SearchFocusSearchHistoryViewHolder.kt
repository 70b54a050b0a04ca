/*
 * Fills one recycled search-history row from an item: the title from `id`, a pluralised
 * filter-count label shown only when the count is positive, and a click handler. The adapter calls
 * `bind` on every bind, so each visible property is set on every path. Without that, a recycled
 * row could keep values left over from its previous item.
 */
package com.zensavo.cookeat.search.v2.focus.adapter.searchhistory.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zensavo.cookeat.R
import com.zensavo.cookeat.databinding.ItemSearchFocusSearchHistoryBinding
import com.zensavo.cookeat.search.v2.focus.adapter.searchhistory.model.SearchFocusSearchHistoryAdapterItem
import com.zensavo.modapplianceselection.ui.extension.setOnClickListenerWithThrottle

internal class SearchFocusSearchHistoryViewHolder(
    private val viewBinding: ItemSearchFocusSearchHistoryBinding
): RecyclerView.ViewHolder(viewBinding.root) {

    fun bind(
        item: SearchFocusSearchHistoryAdapterItem,
        onItemClicked: (SearchFocusSearchHistoryAdapterItem) -> Unit
    ) {

        viewBinding.apply {
            // ID
            tvTitle.text = item.id

            // Filter count
            if (item.filterCount > 0) {
                // The count is passed twice, once to pick the plural form and once as the format
                // argument. For example, 3 picks the "other" form and fills in 3.
                tvFilter.text = itemView.context.resources.getQuantityString(
                    R.plurals.common_search_focus_filter_number,
                    item.filterCount,
                    item.filterCount
                )
                // Both branches set visibility so that a row reused from an item with filters
                // hides the label when the new item has a count of zero or less.
                tvFilter.isVisible = true
            } else {
                tvFilter.isVisible = false
            }

        }

        // Set OnClickListener
        itemView.setOnClickListenerWithThrottle {
            // Re-registered on each bind and capturing the current item, so a recycled row reports
            // the item it shows now.
            onItemClicked(item)
        }
    }
}
