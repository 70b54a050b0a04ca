package com.zensavo.cookeat.modrecipes.api.beans.search.facet.foodcooking

import com.google.gson.annotations.SerializedName

/**
 * The facet value matching a weighed quantity, e.g. facet "yield" with key "250".
 */
data class RecipesFacetKey(
    @SerializedName("facet")
    val facet: String?,
    @SerializedName("key")
    val facetKey: String
)
