/*
 * Author filter entry with a key, a value and a selected flag, but no enabled state.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared

data class RecipeAuthorFilterItem(
    val key: String,
    val value: String,
    val isSelected: Boolean,
)
