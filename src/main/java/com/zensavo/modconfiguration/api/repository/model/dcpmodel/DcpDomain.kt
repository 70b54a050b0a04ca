/*
 * Realm-storable settings for one domain: its key, default appliance id, optional order and two
 * feature flags parsed from JSON.
 */
package com.zensavo.modconfiguration.api.repository.model.dcpmodel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class DcpDomain() : RealmObject() {
    /**
     * Reading this or domainKey before Gson or Realm sets it throws.
     */
    @SerializedName("defaultApplianceId") open lateinit var defaultApplianceId: String
    @SerializedName("domainKey") open lateinit var domainKey: String
    @SerializedName("order") open var order: Int? = null
    @SerializedName("personalizedAdaptationEnabled") open var personalizedAdaptationEnabled: Boolean =
            false
    @SerializedName("ugcEnabled") open var ugcEnabled: Boolean = false
}
