package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui

import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.FilterItemFromFacet
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.KitchenwareFilterV2Domain

/**
 * An empty kitchenware list rejects every item. Only zero occurrences are excluded, so any other
 * count, even a negative one, still matches.
 */
internal class KitchenwareFilterMatcher(
    private val kitchenwares: List<KitchenwareFilterV2Domain>
) : (FilterItemFromFacet) -> Boolean {
    /**
     * Keeps only the facet items whose key matches a kitchenware with a non-zero number of occurrences.
     */
    override fun invoke(searchedFilter: FilterItemFromFacet): Boolean = kitchenwares.any { candidate ->
        candidate.key == searchedFilter.key && candidate.occurrences != 0
    }
}
