package com.zensavo.modapplianceselection.api.data.remote.appliance.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * A capacity an appliance comes in, for example 6 of unit "UNIT_32" (liters); ordered by quantity.
 */
open class ApplianceCapacity() : RealmObject(), Comparable<ApplianceCapacity>, java.io.Serializable {

    @SerializedName("quantity")
    open var quantity: Float = 0f

    @SerializedName("unit")
    open var unit: String = ""

    constructor(quantity: Float, unit: String) : this() {
        this.quantity = quantity
        this.unit = unit
    }

    override fun compareTo(other: ApplianceCapacity): Int = quantity.compareTo(other.quantity)
}
