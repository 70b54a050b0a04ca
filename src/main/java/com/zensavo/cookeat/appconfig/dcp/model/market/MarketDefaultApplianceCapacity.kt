/*
 * Capacity of a market's default appliance, as Gson reads it; both quantity and unit stay plain
 * strings.
 */
package com.zensavo.cookeat.appconfig.dcp.model.market

import com.google.gson.annotations.SerializedName

data class MarketDefaultApplianceCapacity(
    @SerializedName("quantity") val quantity: String,
    @SerializedName("unit") val unit: String
)
