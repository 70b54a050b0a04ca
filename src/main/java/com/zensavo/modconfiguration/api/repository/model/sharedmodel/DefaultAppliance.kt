/*
 * A market's default appliance for a domain, with an optional capacity; every field may be null.
 */
package com.zensavo.modconfiguration.api.repository.model.sharedmodel

import com.google.gson.annotations.SerializedName

data class DefaultAppliance(@SerializedName("applianceId") val applianceId: String?,
                            @SerializedName("capacity") val capacity: Capacity?,
                            @SerializedName("domain") val domain: String?)
