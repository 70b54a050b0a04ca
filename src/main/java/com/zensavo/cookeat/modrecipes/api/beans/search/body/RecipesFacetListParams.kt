package com.zensavo.cookeat.modrecipes.api.beans.search.body

import java.io.Serializable

/**
 * Restriction of the counted facet values, e.g. "PUBLISHED¤¤MARKETING" for the packs.
 */
data class RecipesFacetListParams(var filter: String = "") : Serializable
