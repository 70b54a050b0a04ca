package com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.dcpmodel

import com.google.gson.annotations.SerializedName

/**
 * A food category of the aggregated ingredients and its ingredients.
 */
internal data class DcpCategory(
    @SerializedName("key") val key: String,
    @SerializedName("value") val value: String,
    @SerializedName("ingredients") val ingredients: List<DcpAggregatedIngredient>?
)

/**
 * Answer of the aggregation: the aggregated ingredients by category.
 */
internal data class DcpCategories(
    @SerializedName("categories") val categories: List<DcpCategory>?
)
