/*
 * Keeps a filter only when some facet entry has the same key and a nonzero occurrence count.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui

import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.FilterItemFromFacet
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.SharedRecipesEntry

internal class ReplaceSimpleFiltersPredicate(private val filteredFacets: List<SharedRecipesEntry>?) :
    (FilterItemFromFacet) -> Boolean {

    override fun invoke(filter: FilterItemFromFacet): Boolean {
        // A null or empty facet list yields false, so every filter is rejected.
        return filteredFacets?.any { it.key == filter.key && it.occurrences != 0 } == true
    }
}
