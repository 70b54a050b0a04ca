/*
 * Gson bean for a FAQ section. It has the same flat fields as a content, plus state and the nested
 * questions in sonContents. The class is open, so DcpFaqSonContent inherits every field here and
 * adds body and parentContent.
 */
package com.zensavo.mod.content.data.remote.bean.faq

import com.google.gson.annotations.SerializedName
import com.zensavo.mod.content.data.model.ContentObject
import com.zensavo.mod.content.data.model.mapper.toSharedModel
import com.zensavo.mod.content.data.remote.bean.BaseObjects

/**
 * A FAQ section and its questions.
 */
open class DcpFaqObjects : BaseObjects() {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("domain")
    var domain: String? = null

    @SerializedName("state")
    var state: String? = null

    @SerializedName("order")
    var order: Int = 0

    @SerializedName("resourceMedias")
    var resourceMedias: List<DcpFaqResourceMedias>? = null

    @SerializedName("appliances")
    var appliances: List<String>? = null

    /**
     * Questions are parsed as DcpFaqSonContent, so each question carries the same base fields as
     * its section.
     */
    @SerializedName("sonContents")
    var sonContents: List<DcpFaqSonContent>? = null

    override fun convertToContentObject(): ContentObject = toSharedModel()
}
