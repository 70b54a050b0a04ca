/*
 * Contract for holding, reading, checking and clearing one optional search-context string.
 */
package com.zensavo.cookeat.modrecipes.api.search.context

interface SearchContextApi {
    fun getSearchContext(): String?
    fun setSearchContext(value: String?)
    fun isContextualizedSearch(): Boolean
    fun resetSearchContext()
}
