package com.zensavo.modapplianceselection.api.data.remote.kitchenware.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * The name of a kitchenware in one language.
 */
open class KitchenwareName : RealmObject() {

    @SerializedName("lang")
    open var lang: String? = null

    @SerializedName("value")
    open var value: String? = null
}
