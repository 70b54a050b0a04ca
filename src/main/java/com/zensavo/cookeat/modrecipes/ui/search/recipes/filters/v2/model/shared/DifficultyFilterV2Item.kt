/*
 * Represents one difficulty filter option with label and external key; copyFilter returns a copy
 * changing only its two flags.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared

data class DifficultyFilterV2Item(
    override val isSelected: Boolean,
    override val isEnabled: Boolean,
    override val key: String,
    val label: String,
    val externalKey: String,
) : FilterItemFromFacet() {

    override fun copyFilter(isSelected: Boolean, isEnabled: Boolean) = copy(
        isSelected = isSelected,
        isEnabled = isEnabled,
    )
}
