package com.zensavo.modapplianceselection.api.data.remote.appliance.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * A picture of an appliance; [thumbs] is its URL.
 */
open class ApplianceMedias : RealmObject() {

    @SerializedName("thumbs")
    open var thumbs: String? = null
}
