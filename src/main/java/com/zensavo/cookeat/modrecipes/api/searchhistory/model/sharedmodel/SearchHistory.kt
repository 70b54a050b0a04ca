package com.zensavo.cookeat.modrecipes.api.searchhistory.model.sharedmodel

/**
 * A past search: its text, the search body as JSON and when it was made (ms).
 */
data class SearchHistory(
    val query: String?,
    val searchBodyJson: String,
    val savedDate: Long
)
