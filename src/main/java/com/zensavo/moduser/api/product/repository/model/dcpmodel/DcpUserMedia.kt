package com.zensavo.moduser.api.product.repository.model.dcpmodel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * A picture the user uploaded: its key, type and the URLs of the original and its thumbnail.
 */
open class DcpUserMedia : RealmObject() {

    @SerializedName("key")
    var key: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("original")
    var original: String? = null

    @SerializedName("thumbnail")
    var thumbnail: String? = null
}
