/*
 * Sealed base letting shared code read or change any facet filter's flags without knowing its
 * concrete type.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared

import androidx.compose.runtime.Immutable

@Immutable
sealed class FilterItemFromFacet {
    abstract val key: String
    abstract val isSelected: Boolean
    abstract val isEnabled: Boolean

    /**
     * Each default is the current value, so passing one flag keeps the other.
     */
    abstract fun copyFilter(isSelected: Boolean = this.isSelected, isEnabled: Boolean = this.isEnabled): FilterItemFromFacet
}
