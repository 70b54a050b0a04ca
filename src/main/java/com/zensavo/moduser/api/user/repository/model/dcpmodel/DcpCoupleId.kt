package com.zensavo.moduser.api.user.repository.model.dcpmodel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Identifier of a DCP object: its id within the source system that owns it.
 */
open class DcpCoupleId : RealmObject() {

    @SerializedName("functionalId")
    var functionalId: String? = null

    @SerializedName("sourceSystem")
    var sourceSystem: String? = null
}
