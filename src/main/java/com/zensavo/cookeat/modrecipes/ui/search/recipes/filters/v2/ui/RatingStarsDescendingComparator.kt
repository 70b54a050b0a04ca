/*
 * Sorts rating items by star count, highest first: the arguments to compareValues are swapped, so
 * 5 stars comes before 3.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui

import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.RatingFilterItem

internal object RatingStarsDescendingComparator : Comparator<RatingFilterItem> {
    override fun compare(ratingFilterItem: RatingFilterItem, otherRatingFilterItem: RatingFilterItem): Int =
        compareValues(otherRatingFilterItem.numberOfStars, ratingFilterItem.numberOfStars)
}
