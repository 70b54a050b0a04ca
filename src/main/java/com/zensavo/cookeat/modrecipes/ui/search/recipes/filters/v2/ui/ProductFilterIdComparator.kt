/*
 * Orders product filter items by ascending id using compareValues, which places null ids first if
 * the id type is nullable.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.ui

import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.ProductFilterV2Item

internal object ProductFilterIdComparator : Comparator<ProductFilterV2Item> {
    override fun compare(filterItem: ProductFilterV2Item, otherFilterItem: ProductFilterV2Item): Int =
        compareValues(filterItem.id, otherFilterItem.id)
}
