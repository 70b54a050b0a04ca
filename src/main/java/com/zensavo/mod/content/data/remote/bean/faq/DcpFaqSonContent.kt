package com.zensavo.mod.content.data.remote.bean.faq

import com.google.gson.annotations.SerializedName
import com.zensavo.mod.content.data.model.ContentObject
import com.zensavo.mod.content.data.model.mapper.toSharedModel

/**
 * A question of a FAQ section, with its answer as body.
 */
class DcpFaqSonContent : DcpFaqObjects() {
    @SerializedName("body")
    var body: String? = null

    @SerializedName("parentContent")
    var parentContent: DcpFaqParentContent? = null

    override fun convertToContentObject(): ContentObject = toSharedModel()
}
