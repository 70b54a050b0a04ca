/*
 * Represents one course filter option; copyFilter replaces only the selection and enabled flags,
 * keeping key and display name.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared

data class CourseFilterV2Item(
    override val key: String,
    val filterName: String,
    override val isSelected: Boolean,
    override val isEnabled: Boolean,
) : FilterItemFromFacet() {

    override fun copyFilter(
        isSelected: Boolean,
        isEnabled: Boolean,
    ) = copy(
        isSelected = isSelected,
        isEnabled = isEnabled,
    )
}
