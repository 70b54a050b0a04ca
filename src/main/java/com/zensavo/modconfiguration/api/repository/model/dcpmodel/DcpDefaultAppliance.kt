/*
 * Realm-storable default appliance that links an appliance id and a domain to a capacity; each
 * field stays null when the JSON omits it.
 */
package com.zensavo.modconfiguration.api.repository.model.dcpmodel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class DcpDefaultAppliance(): RealmObject() {
    @SerializedName("applianceId")open var applianceId: String? = null
    @SerializedName("capacity")open var capacity: DcpCapacity? = null
    @SerializedName("domain")open var domain: String? = null
}
