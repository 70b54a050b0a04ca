/*
 * Gson model of a recipe reference, with nested identifier and yield objects plus plain market,
 * lang and domain strings.
 */
package com.zensavo.cookeat.comments.model.remote

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The JSON key identifier fills identifierWrapper.
 */
@Keep
data class DcpRecipeWrapper(
        @SerializedName("identifier") val identifierWrapper: DcpIdentifierWrapper,
        @SerializedName("yield") val yield: DcpYield,
        @SerializedName("market") val market: String,
        @SerializedName("lang") val lang: String,
        @SerializedName("domain") val domain: String
)
