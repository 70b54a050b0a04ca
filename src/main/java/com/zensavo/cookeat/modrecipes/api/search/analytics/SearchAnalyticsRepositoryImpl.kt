/*
 * Holds in-memory search analytics state: whether search is active, the position of a recipe in
 * the results, and a query id that generateNewQueryId replaces with a random UUID string. Values
 * live only in this instance, each setter overwrites the previous value, and nothing is
 * synchronized.
 */
package com.zensavo.cookeat.modrecipes.api.search.analytics

import java.util.UUID

class SearchAnalyticsRepositoryImpl : SearchAnalyticsRepository {

    private var isActuallyInSearch = false
    private var recipePositionInSearch = 0
    private var searchUsedWord: String? = null
    private var currentQueryId = ""

    override fun generateNewQueryId() {
        currentQueryId = UUID.randomUUID().toString()
    }

    override fun getCurrentQueryId(): String = currentQueryId

    override fun setIsInSearch(isInSearch: Boolean) {
        isActuallyInSearch = isInSearch
    }

    override fun isInSearch(): Boolean = isActuallyInSearch

    override fun setRecipePosition(position: Int) {
        recipePositionInSearch = position
    }

    override fun getRecipePosition(): Int = recipePositionInSearch
}
