package com.zensavo.modapplianceselection.api.data.remote.kitchenware.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * A kitchenware fits [applianceGroup], sold with it ("IN_PACK") or apart ("OUT_OF_PACK").
 */
open class KitchenwareCompatibility : RealmObject() {

    @SerializedName("applianceGroup")
    open var applianceGroup: String? = null

    @SerializedName("type")
    open var type: String? = null
}
