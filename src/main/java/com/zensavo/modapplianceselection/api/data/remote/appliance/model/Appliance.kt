package com.zensavo.modapplianceselection.api.data.remote.appliance.model

import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * An appliance model of the catalogue, with its statuses per market.
 */
open class Appliance : RealmObject() {

    @PrimaryKey
    @SerializedName("id")
    open var id: String? = null

    @SerializedName("name")
    open var name: String? = null

    @SerializedName("order")
    open var order: Int? = null

    @SerializedName("domains")
    open var domains: RealmList<String>? = null

    @SerializedName("applianceGroup")
    open var applianceGroup: ApplianceGroup? = null

    @SerializedName("applianceFamily")
    open var applianceFamily: ApplianceFamily? = null

    @SerializedName("capacities")
    open var capacities: RealmList<ApplianceCapacity>? = null

    @SerializedName("medias")
    open var medias: RealmList<ApplianceMedias>? = null

    @SerializedName("classifications")
    open var classifications: RealmList<ApplianceClassification>? = null

    /** The category of the appliance in the catalogue, such as a kitchen scale's. */
    @SerializedName("category")
    open var category: ApplianceCategory? = null

    /** The id of the appliance's category in the product taxonomy. */
    @SerializedName("haxonversionId")
    open var haxonversionId: String? = null

    @SerializedName("status")
    open var status: RealmList<ApplianceStatus>? = null

    /** The IoT thing type of a connected appliance. */
    @SerializedName("thingType")
    open var thingType: String? = null

    @SerializedName("isConnectable")
    open var connectable: Boolean = false

    /** When it was saved on the device, in epoch milliseconds. */
    open var timestamp: Long = 0

    /** The domain of the appliance (its first one). */
    val firstDomainId: String?
        get() = domains?.firstOrNull()

    val applianceGroupId: String?
        get() = applianceGroup?.id

    fun toApplianceIdOrNull(): String? = id

    /** Whether one of the classifications has one of the [classificationIds]. */
    fun containsClassification(vararg classificationIds: String): Boolean =
        classifications?.any { it.id in classificationIds } == true
}
