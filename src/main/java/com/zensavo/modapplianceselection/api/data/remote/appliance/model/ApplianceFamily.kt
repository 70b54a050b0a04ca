package com.zensavo.modapplianceselection.api.data.remote.appliance.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * A range of appliances of a domain, offered together in the selection.
 */
open class ApplianceFamily : RealmObject() {

    @SerializedName("id")
    open var id: String? = null

    @SerializedName("name")
    open var name: String? = null
}
