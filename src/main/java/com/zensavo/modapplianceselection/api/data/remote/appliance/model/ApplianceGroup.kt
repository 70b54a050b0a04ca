package com.zensavo.modapplianceselection.api.data.remote.appliance.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * The group of appliances that share the same recipes and accessories.
 */
open class ApplianceGroup : RealmObject() {

    @SerializedName("id")
    open var id: String? = null
}
