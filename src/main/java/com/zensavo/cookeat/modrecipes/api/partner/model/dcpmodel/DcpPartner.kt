/*
 * Gson model of a partner that is also a Realm row keyed by id, holding text fields and nested
 * media for each image slot.
 */
package com.zensavo.cookeat.modrecipes.api.partner.model.dcpmodel

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A partner as the content platform sends it. id is the cache id given when it is stored.
 */
open class DcpPartner : RealmObject() {

    @PrimaryKey
    var id: Long = 0

    /**
     * key and name read as empty strings when the JSON leaves them out, because these field
     * defaults stay in place.
     */
    @SerializedName("key")
    var key: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("description")
    var description: String? = null

    @SerializedName("websiteUrl")
    var websiteUrl: String? = null

    @SerializedName("mainMedia")
    var mainMedia: DcpPartnerMedia? = null

    @SerializedName("backgroundMedia")
    var backgroundMedia: DcpPartnerMedia? = null

    @SerializedName("signatureMedia")
    var signatureMedia: DcpPartnerMedia? = null

    @SerializedName("crossSellingMedia")
    var crossSellingMedia: DcpPartnerMedia? = null

    @SerializedName("crossSellingTitle")
    var crossSellingTitle: String? = null

    @SerializedName("crossSellingDescription")
    var crossSellingDescription: String? = null

    @SerializedName("callToActionUrl")
    var callToActionUrl: String? = null

    /**
     * Reads false when the JSON omits it.
     */
    @SerializedName("isECommerce")
    var isECommerce: Boolean = false
}
