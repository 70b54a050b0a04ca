package com.zensavo.moduser.api.user.repository.model.dcpmodel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * One setting of a DCP user, such as the number of guests it cooks for.
 */
open class DcpPreference : RealmObject() {

    @SerializedName("key")
    var key: String? = null

    @SerializedName("value")
    var value: String? = null
}
