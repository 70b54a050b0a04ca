/*
 * Facet-based filter entry showing one Nutrition grade, with its facet key and selected and
 * enabled flags.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared

data class NutritionFilterItem(
    override val isSelected: Boolean,
    override val isEnabled: Boolean,
    override val key: String,
    val label: Nutrition,
) : FilterItemFromFacet() {

    /**
     * Returns a copy with only the two flags replaced.
     */
    override fun copyFilter(isSelected: Boolean, isEnabled: Boolean): NutritionFilterItem {
        return copy(isSelected = isSelected, isEnabled = isEnabled)
    }
}
