package com.zensavo.cookeat.modrecipes.ui.marketingfood.model.remote

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A field filter of the marketing food search: the field and its accepted values.
 */
data class MarketingFoodFieldFilterField(
    @SerializedName("field") val field: String,
    @SerializedName("values") val values: List<String>
) : Serializable
