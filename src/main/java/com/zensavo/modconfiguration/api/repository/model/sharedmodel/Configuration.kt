/*
 * Describes the app configuration read from JSON: client id, offered domains and markets, upgrade
 * flags, a best-match market, a fallback and optional API management settings.
 */
package com.zensavo.modconfiguration.api.repository.model.sharedmodel

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Unlike the other properties, specificFields is a var holding raw JsonObject data; apimUrl and
 * apimSubscriptionKey may be null.
 */
data class Configuration(@SerializedName("rcuClientId") val rcuClientId: String,
                         @SerializedName("availableDomains") val availableDomains: List<String>,
                         @SerializedName("availableMarkets") val availableMarkets: List<String>,
                         @SerializedName("mustUpgrade") val mustUpgrade: Boolean,
                         @SerializedName("shouldUpgrade") val shouldUpgrade: Boolean,
                         @SerializedName("bestMatchMarket") val bestMatchMarket: BestMarket,
                         @SerializedName("fallback") val fallback: Fallback,
                         @SerializedName("specificFields") var specificFields: JsonObject?,
                         @SerializedName("apimUrl") val apimUrl: String?,
                         @SerializedName("apimSubscriptionKey") val apimSubscriptionKey: String?)
