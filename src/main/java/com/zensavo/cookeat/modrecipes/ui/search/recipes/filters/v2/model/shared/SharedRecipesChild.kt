/*
 * Nested node in a facet entry tree; its children list holds the same type, so nesting can go to
 * any depth.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared

data class SharedRecipesChild(
    val key: String,
    val value: String,
    val occurrences: Int,
    val appliedFilterOnChildren: Boolean,
    val externalKey: String,
    val children: List<SharedRecipesChild>
)
