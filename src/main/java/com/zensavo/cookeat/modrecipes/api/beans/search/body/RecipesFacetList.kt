package com.zensavo.cookeat.modrecipes.api.beans.search.body

import java.io.Serializable

/**
 * A facet whose values the search must count.
 */
data class RecipesFacetList(
    var key: String = "",
    var params: RecipesFacetListParams? = null
) : Serializable
