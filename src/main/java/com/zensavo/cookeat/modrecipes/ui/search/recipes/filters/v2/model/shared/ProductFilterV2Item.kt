/*
 * Product filter entry with a name, an icon and an appliance group; unlike facet items, it has no
 * enabled flag.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared

import com.zensavo.modcore.ui.TextResource

data class ProductFilterV2Item(
    val id: String,
    val filterName: TextResource,
    val iconRes: Int,
    val isSelected: Boolean,
    val applianceGroupId: String,
)
