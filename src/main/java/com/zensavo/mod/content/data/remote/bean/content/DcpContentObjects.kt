/*
 * Gson bean for one entry of the contents call. Each field takes the JSON key named in its
 * annotation, and a missing key leaves the field at its initial value: null, or 0 for order.
 * convertToContentObject hands the conversion to the imported toSharedModel extension, so the
 * mapper decides how the stored ContentObject is shaped.
 */
package com.zensavo.mod.content.data.remote.bean.content

import com.google.gson.annotations.SerializedName
import com.zensavo.mod.content.data.model.ContentObject
import com.zensavo.mod.content.data.model.mapper.toSharedModel
import com.zensavo.mod.content.data.remote.bean.BaseObjects

class DcpContentObjects : BaseObjects() {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("body")
    var body: String? = null

    @SerializedName("domain")
    var domain: String? = null

    @SerializedName("order")
    var order: Int = 0

    @SerializedName("resourceMedias")
    var resourceMedias: List<DcpContentResourceMedias>? = null

    @SerializedName("appliances")
    var appliances: List<String>? = null

    @SerializedName("externalLink")
    var externalLink: String? = null

    @SerializedName("nutritionalIndicator")
    var nutritionalIndicator: String? = null

    @SerializedName("brand")
    var brand: String? = null

    /**
     * Calls the toSharedModel overload whose receiver is this bean type.
     */
    override fun convertToContentObject(): ContentObject = toSharedModel()
}
