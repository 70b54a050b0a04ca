/*
 * Doubles as the Gson form of a product and a Realm object, which is why the class is open, has a
 * no-arg constructor and uses RealmList for every list.
 */
package com.zensavo.moduser.api.product.repository.model.dcpmodel

import com.google.gson.annotations.SerializedName
import com.zensavo.moduser.api.user.repository.model.dcpmodel.DcpCoupleId
import io.realm.RealmList
import io.realm.RealmObject

/**
 * An appliance the user owns, as the DCP profile holds it.
 */
open class DcpProduct : RealmObject() {

    @SerializedName("identifier")
    var identifier: DcpCoupleId? = null

    @SerializedName("appliance")
    var appliance: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("capacity")
    var capacity: DcpCapacity? = null

    /**
     * Stays null when the JSON has no "domains" key, which differs from an empty RealmList.
     */
    @SerializedName("domains")
    var domains: RealmList<String>? = null

    @SerializedName("kitchenwares")
    var kitchenwares: RealmList<String>? = null

    @SerializedName("serialNumber")
    var serialNumber: String? = null

    @SerializedName("externalId")
    var externalId: String? = null

    @SerializedName("firmwareVersion")
    var firmwareVersion: String? = null

    @SerializedName("bleFirmwareVersion")
    var bleFirmwareVersion: String? = null

    /**
     * The connected thing behind the product, or null when there is none.
     */
    @SerializedName("iot")
    var iot: DcpIot? = null

    @SerializedName("resourceMedias")
    var resourceMedias: RealmList<DcpResourceMedia>? = null

    /**
     * The three dates stay raw strings, so the Gson date format does not parse them.
     */
    @SerializedName("acquisitionDate")
    var acquisitionDate: String? = null

    @SerializedName("creationDate")
    var creationDate: String? = null

    @SerializedName("modificationDate")
    var modificationDate: String? = null
}
