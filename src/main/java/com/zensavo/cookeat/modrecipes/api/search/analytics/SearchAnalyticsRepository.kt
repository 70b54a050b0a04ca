package com.zensavo.cookeat.modrecipes.api.search.analytics

/**
 * State of the current search for the analytics: its query id, whether the user is in it, and
 * the position of the recipe opened from it.
 */
interface SearchAnalyticsRepository {
    fun generateNewQueryId()
    fun getCurrentQueryId(): String
    fun setIsInSearch(isInSearch: Boolean)
    fun isInSearch(): Boolean
    fun setRecipePosition(position: Int)
    fun getRecipePosition(): Int
}
