/*
 * A picture attached to a product, with caption and cover flag, stored in Realm and read by Gson;
 * the picture itself is a DcpUserMedia.
 */
package com.zensavo.moduser.api.product.repository.model.dcpmodel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

open class DcpResourceMedia : RealmObject() {

    @SerializedName("identifier")
    var identifier: String? = null

    @SerializedName("isCover")
    var isCover: Boolean? = null

    @SerializedName("captionTitle")
    var captionTitle: String? = null

    @SerializedName("captionText")
    var captionText: String? = null

    @SerializedName("media")
    var media: DcpUserMedia? = null
}
