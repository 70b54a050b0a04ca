/*
 * Converts API search facet beans into shared UI models, recursing from facet to entries to nested
 * children. Each nullable string becomes an empty string and each missing list becomes an empty
 * list, so downstream code gets non-null fields.
 */
package com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model

import com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesChild
import com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesEntry
import com.zensavo.cookeat.modrecipes.api.beans.search.facet.RecipesFacets
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.SharedRecipesChild
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.SharedRecipesEntry
import com.zensavo.cookeat.modrecipes.ui.search.recipes.filters.v2.model.shared.SharedRecipesFacet

fun RecipesFacets.toShared() = SharedRecipesFacet(
    facet = facet ?: "",
    type = type ?: "",
    entries = entries?.map { it!!.toShared() } ?: emptyList(),
)

fun RecipesEntry.toShared() = SharedRecipesEntry(
    key = key ?: "",
    value = value ?: "",
    pictogram = pictogram ?: "",
    occurrences = occurrences,
    appliedFilterOnChildren = appliedFilterOnChildren,
    externalKey = externalKey ?: "",
    mediaUrl = mediaUrl ?: "",
    children = children?.map { it!!.toShared() } ?: emptyList(),
)

/**
 * The explicit return type lets this expression-bodied function call itself for children, which
 * nest as deep as the input does.
 */
fun RecipesChild.toShared(): SharedRecipesChild = SharedRecipesChild(
    key = getKey() ?: "",
    value = value ?: "",
    occurrences = occurrences,
    appliedFilterOnChildren = appliedFilterOnChildren,
    externalKey = externalKey ?: "",
    children = children?.map { it!!.toShared() } ?: emptyList(),
)
