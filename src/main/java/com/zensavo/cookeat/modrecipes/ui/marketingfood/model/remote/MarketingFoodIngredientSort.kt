package com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Sort of the marketing food search (field and ASC/DESC order).
 */
data class MarketingFoodIngredientSort(
    @SerializedName("field") val field: String,
    @SerializedName("order") val order: String
) : Serializable
