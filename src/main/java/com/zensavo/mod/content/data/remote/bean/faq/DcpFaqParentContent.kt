/*
 * Gson model for one FAQ parent entry, holding its id, title and the media items attached to it.
 */
package com.zensavo.mod.content.data.remote.bean.faq

import com.google.gson.annotations.SerializedName

class DcpFaqParentContent {
    @JvmField
    @SerializedName("id")
    var id: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("resourceMedias")
    var resourceMedias: List<DcpFaqResourceMedias>? = null
}
