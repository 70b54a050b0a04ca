/*
 * Capacity as Gson reads it and Realm stores it; both fields may be null, unlike the shared
 * Capacity whose unit is required.
 */
package com.zensavo.moduser.api.product.repository.model.dcpmodel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class DcpCapacity : RealmObject() {

    @SerializedName("quantity")
    var quantity: Float? = null

    @SerializedName("unit")
    var unit: String? = null
}
