/*
 * Keeps the context in one mutable field. isContextualizedSearch stays true from any non-null set
 * until resetSearchContext or setSearchContext(null).
 */
package com.zensavo.cookeat.modrecipes.api.search.context

class SearchContextApiImpl : SearchContextApi {
    private var searchContext: String? = null

    override fun getSearchContext(): String? = searchContext

    override fun setSearchContext(value: String?) {
        this.searchContext = value
    }

    override fun isContextualizedSearch(): Boolean = searchContext != null

    override fun resetSearchContext() {
        this.searchContext = null
    }

}
