/*
 * Groups entries under one facet name and a type string.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared

data class SharedRecipesFacet(
    val facet: String,
    val type: String,
    val entries: List<SharedRecipesEntry>
)
