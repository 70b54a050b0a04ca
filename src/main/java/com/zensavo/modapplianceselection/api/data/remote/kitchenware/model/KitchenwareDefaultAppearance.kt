package com.zensavo.modapplianceselection.api.data.remote.kitchenware.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * How a kitchenware shows by default: [isVisibleInPli] false keeps it out of the product list.
 */
open class KitchenwareDefaultAppearance : RealmObject() {

    @SerializedName("isVisibleInPli")
    open var isVisibleInPli: Boolean? = null
}
