/*
 * Realm-storable quantity and unit pair, both kept as strings and mapped from JSON by Gson.
 */
package com.zensavo.modconfiguration.api.repository.model.dcpmodel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class DcpCapacity() : RealmObject() {
    @SerializedName("quantity") open var quantity: String = ""
    @SerializedName("unit") open var unit: String = ""
}
