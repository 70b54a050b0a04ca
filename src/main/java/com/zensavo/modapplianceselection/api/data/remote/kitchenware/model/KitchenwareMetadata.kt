package com.zensavo.modapplianceselection.api.data.remote.kitchenware.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * The size of a kitchenware picture, in pixels.
 */
open class KitchenwareMetadata : RealmObject() {

    @SerializedName("width")
    open var width: Int? = null

    @SerializedName("height")
    open var height: Int? = null
}
