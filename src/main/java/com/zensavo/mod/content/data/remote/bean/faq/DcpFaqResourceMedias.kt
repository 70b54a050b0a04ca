/*
 * Gson model for one media item attached to an FAQ entry; @JvmField exposes each property to Java
 * callers as a plain public field.
 */
package com.zensavo.mod.content.data.remote.bean.faq

import com.google.gson.annotations.SerializedName

class DcpFaqResourceMedias {
    @JvmField
    @SerializedName("")
    var value: String? = null

    @JvmField
    @SerializedName("id")
    var id: String? = null

    @JvmField
    @SerializedName("thumbs")
    var thumbs: String? = null

    @JvmField
    @SerializedName("resource_uri")
    var resourceUri: String? = null

    @JvmField
    @SerializedName("tags")
    var tags: List<String>? = null

    /**
     * A primitive flag, so a missing JSON key leaves it false rather than null.
     */
    @JvmField
    @SerializedName("isCoverMedia")
    var isCoverMedia: Boolean = false
}
