/*
 * Kitchenware filter entry built from a search facet, holding its key, display value, owning
 * domain, and its selected and enabled flags.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared

import com.zensavo.modcore.ui.TextResource

data class KitchenwareFilterV2Item(
    override val key: String,
    val value: String,
    val domainKey: String,
    val domainName: TextResource,
    override val isSelected: Boolean,
    override val isEnabled: Boolean,
) : FilterItemFromFacet() {

    /**
     * Only the two flags change; the data class copy keeps every other field as it was.
     */
    override fun copyFilter(isSelected: Boolean, isEnabled: Boolean): KitchenwareFilterV2Item {
        return copy(isSelected = isSelected, isEnabled = isEnabled)
    }
}
