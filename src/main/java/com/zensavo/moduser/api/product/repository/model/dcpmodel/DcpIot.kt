package com.zensavo.moduser.api.product.repository.model.dcpmodel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * The connected thing behind a product: its id, type and the platform it belongs to.
 */
open class DcpIot : RealmObject() {

    @SerializedName("functionalId")
    var functionalId: String? = null

    @SerializedName("thingType")
    var thingType: String? = null

    @SerializedName("source")
    var source: String? = null
}
