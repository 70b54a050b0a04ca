package com.zensavo.cookeat.modrecipes.ui.recipe.detail.analytics

/**
 * Object which contains the queryId and the search position of the recipe we want to display the detail.
 *
 */
data class SearchAnalyticsInfo(val queryId: String, val searchPosition: Int)
