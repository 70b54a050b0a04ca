/*
 * Pairs a recipe result count with the shared facets returned alongside it.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared

data class RecipeResultCountFacetModel(
    val recipesCount: Int,
    val facets: List<SharedRecipesFacet>,
)
