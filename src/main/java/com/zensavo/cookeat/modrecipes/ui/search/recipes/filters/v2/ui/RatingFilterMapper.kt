/*
 * Maps a SharedRecipesEntry to a rating filter item, passing the common rating description string
 * resource to toRatingFilterItem, so each item built here receives that same description resource.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui

import com.zensavo.cookeat.R
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.FilterItemFromFacet
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.SharedRecipesEntry
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.toRatingFilterItem

internal object RatingFilterMapper : (SharedRecipesEntry) -> FilterItemFromFacet {
    override fun invoke(it: SharedRecipesEntry): FilterItemFromFacet = it.toRatingFilterItem(R.string.common_search_filters_rating_description)
}
