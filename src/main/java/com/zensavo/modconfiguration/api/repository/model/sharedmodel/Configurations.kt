package com.zensavo.modconfiguration.api.repository.model.sharedmodel

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * The configuration service's answer: every market it returned.
 */
data class Configurations(@SerializedName("rcuClientId") val rcuClientId: String,
                          @SerializedName("availableDomains") val availableDomains: List<String>,
                          @SerializedName("availableMarkets") val availableMarkets: List<String>,
                          @SerializedName("mustUpgrade") val mustUpgrade: Boolean,
                          @SerializedName("shouldUpgrade") val shouldUpgrade: Boolean,
                          @SerializedName("markets") val markets: List<Market>,
                          @SerializedName("fallback") val fallback: Fallback,
                          @SerializedName("specificFields") var specificFields: JsonObject?,
                          @SerializedName("apimUrl") val apimUrl: String?,
                          @SerializedName("apimSubscriptionKey") val apimSubscriptionKey: String?)
