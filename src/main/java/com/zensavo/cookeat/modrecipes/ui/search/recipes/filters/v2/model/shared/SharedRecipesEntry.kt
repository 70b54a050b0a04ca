/*
 * A top-level value within a facet: it has the child's fields plus pictogram and mediaUrl, and its
 * nested values are SharedRecipesChild nodes.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared

data class SharedRecipesEntry(
    val key: String,
    val value: String,
    val pictogram: String,
    val occurrences: Int,
    val appliedFilterOnChildren: Boolean,
    val externalKey: String,
    val mediaUrl: String,
    val children: List<SharedRecipesChild>
)
