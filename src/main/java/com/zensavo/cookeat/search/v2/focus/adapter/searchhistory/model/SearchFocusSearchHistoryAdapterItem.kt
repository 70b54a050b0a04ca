package com.zensavo.cookeat.search.v2.focus.adapter.searchhistory.model

/**
 * A past search: its query, its search body and how many filters it used.
 */
data class SearchFocusSearchHistoryAdapterItem(
    val id: String,
    val searchBodyJson: String,
    val filterCount: Int
)
