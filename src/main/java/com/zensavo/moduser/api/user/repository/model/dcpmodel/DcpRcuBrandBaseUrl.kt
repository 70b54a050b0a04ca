package com.zensavo.moduser.api.user.repository.model.dcpmodel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Base URL of the brand's RCU site, kept locally once fetched.
 */
open class DcpRcuBrandBaseUrl : RealmObject() {

    @SerializedName("rcuBrandBaseUrl")
    var rcuBrandBaseUrl: String? = null
}
