/*
 * Facet-based rating filter entry pairing a star count with an integer label and selected and
 * enabled flags.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared

data class RatingFilterItem(
    override val key: String,
    val numberOfStars: Int,
    val label: Int,
    override val isSelected: Boolean,
    override val isEnabled: Boolean,
) : FilterItemFromFacet() {

    /**
     * Changes only the flags; the key, star count and label stay the same.
     */
    override fun copyFilter(isSelected: Boolean, isEnabled: Boolean): RatingFilterItem {
        return copy(isSelected = isSelected, isEnabled = isEnabled)
    }
}
