/*
 * A domain of a market: its key and default appliance id, an optional order, and the
 * personalizedAdaptationEnabled and ugcEnabled flags.
 */
package com.zensavo.modconfiguration.api.repository.model.sharedmodel

import com.google.gson.annotations.SerializedName

data class Domains(@SerializedName("domainKey") val domainKey: String,
                   @SerializedName("defaultApplianceId") val defaultApplianceId: String,
                   @SerializedName("order") val order: Int?,
                   @SerializedName("personalizedAdaptationEnabled") val personalizedAdaptationEnabled: Boolean,
                   @SerializedName("ugcEnabled") val ugcEnabled: Boolean)
