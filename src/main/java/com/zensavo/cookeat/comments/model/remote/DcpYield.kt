/*
 * Gson model of a recipe yield, holding its quantity, unit and name forms.
 */
package com.zensavo.cookeat.comments.model.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so any key may be missing from the JSON.
 */
@Keep
data class DcpYield(
        @SerializedName("unit") val unit: String? = null,
        @SerializedName("pluralName") val pluralName: String? = null,
        @SerializedName("quantity") val quantity: Float? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("abbreviation") val abbreviation: String? = null
)
