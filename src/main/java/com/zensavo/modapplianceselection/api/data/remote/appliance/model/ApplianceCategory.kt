package com.zensavo.modapplianceselection.api.data.remote.appliance.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * The category of an appliance in the catalogue, named by its [key].
 */
open class ApplianceCategory : RealmObject() {

    @SerializedName("key")
    open var key: String? = null
}
