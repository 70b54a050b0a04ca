/*
 * Holds a market's default appliance as Gson reads it from JSON, where each key equals its
 * property name.
 */
package com.zensavo.cookeat.appconfig.dcp.model.market

import com.google.gson.annotations.SerializedName

data class MarketDefaultAppliance(
    @SerializedName("id") var id: String,
    @SerializedName("domain") var domain: String,
    @SerializedName("marketDefaultApplianceCapacity") var marketDefaultApplianceCapacity: MarketDefaultApplianceCapacity? = null
)
