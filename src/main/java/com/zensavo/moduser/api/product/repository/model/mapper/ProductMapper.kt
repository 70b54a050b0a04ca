/*
 * Converts product data between the Realm-backed Dcp persistence models and the shared models, in
 * both directions. Reading copies Realm lists into plain Kotlin lists; writing builds fresh Dcp
 * objects and copies each list back into a new RealmList. The IoT source is stored as a string,
 * and both directions go through the same enum-to-string table, so a stored value round-trips to
 * the same enum constant.
 */
package com.zensavo.moduser.api.product.repository.model.mapper

import com.zensavo.moduser.api.product.repository.model.dcpmodel.DcpCapacity
import com.zensavo.moduser.api.product.repository.model.dcpmodel.DcpHousehold
import com.zensavo.moduser.api.product.repository.model.dcpmodel.DcpIot
import com.zensavo.moduser.api.product.repository.model.dcpmodel.DcpProduct
import com.zensavo.moduser.api.product.repository.model.dcpmodel.DcpResourceMedia
import com.zensavo.moduser.api.product.repository.model.dcpmodel.DcpUserMedia
import com.zensavo.moduser.api.product.repository.model.sharedmodel.Capacity
import com.zensavo.moduser.api.product.repository.model.sharedmodel.Household
import com.zensavo.moduser.api.product.repository.model.sharedmodel.Iot
import com.zensavo.moduser.api.product.repository.model.sharedmodel.Product
import com.zensavo.moduser.api.product.repository.model.sharedmodel.ResourceMedia
import com.zensavo.moduser.api.product.repository.model.sharedmodel.UserMedia
import com.zensavo.moduser.api.user.repository.model.mapper.toDcpModel
import com.zensavo.moduser.api.user.repository.model.mapper.toSharedModel

import io.realm.RealmList

/**
 * Each field is copied one to one. A null collection or nested object stays null rather than
 * becoming empty, and toList gives a plain list detached from the RealmList.
 */
internal fun DcpProduct.toSharedModel(): Product =
    Product().also {
        it.acquisitionDate = acquisitionDate
        it.appliance = appliance
        it.bleFirmwareVersion = bleFirmwareVersion
        it.capacity = capacity?.toSharedModel()
        it.domains = domains?.toList()
        it.externalId = externalId
        it.firmwareVersion = firmwareVersion
        it.identifier = identifier?.toSharedModel()
        it.iot = iot?.toSharedModel()
        it.kitchenwares = kitchenwares?.toList()
        it.name = name
        it.resourceMedias = resourceMedias?.map { dcpResourceMedia -> dcpResourceMedia.toSharedModel() }
        it.serialNumber = serialNumber
        it.creationDate = creationDate
        it.modificationDate = modificationDate
    }

/**
 * Unlike the product mapping, identifier and products are dereferenced without null checks, so
 * this conversion expects both to be set.
 */
internal fun DcpHousehold.toSharedModel(): Household {
    val products = products.map { it.toSharedModel() }
    return Household(identifier.toSharedModel(), products)
}

internal fun DcpIot.toSharedModel(): Iot {
    val iot = Iot()
    iot.functionalId = functionalId
    // The stored string becomes an enum value, for example "IOTTUYA" gives TUYA, an unlisted
    // string such as "IOTX" gives UNKNOWN, and null stays null.
    iot.source = dcpIotSourceStringToSharedModel(source)
    iot.thingType = thingType
    return iot
}

// Capacities without a unit default to "UNIT_32"
internal fun DcpCapacity.toSharedModel(): Capacity = Capacity(quantity, unit ?: "UNIT_32")

/**
 * Products are converted first, then added one by one to a new RealmList, because the Dcp field
 * holds a RealmList rather than a plain List.
 */
internal fun Household.toDcpModel(): DcpHousehold {
    val householdDcpModel = DcpHousehold()

    householdDcpModel.identifier = identifier.toDcpModel()
    householdDcpModel.products = products.map { it.toDcpModel() }.let { dcpProducts ->
        RealmList<DcpProduct>().also { realmList -> dcpProducts.forEach { realmList.add(it) } }
    }

    return householdDcpModel
}

/**
 * Mirrors DcpProduct.toSharedModel. A null list stays null, while an empty list becomes an empty
 * RealmList, so null and empty remain distinct after saving.
 */
internal fun Product.toDcpModel(): DcpProduct {
    val productDcpModel = DcpProduct()

    productDcpModel.acquisitionDate = acquisitionDate
    productDcpModel.appliance = appliance
    productDcpModel.bleFirmwareVersion = bleFirmwareVersion
    productDcpModel.capacity = capacity?.toDcpModel()
    productDcpModel.domains = domains?.let { values ->
        RealmList<String>().also { realmList -> values.forEach { realmList.add(it) } }
    }
    productDcpModel.externalId = externalId
    productDcpModel.firmwareVersion = firmwareVersion
    productDcpModel.identifier = identifier?.toDcpModel()
    productDcpModel.iot = iot?.toDcpModel()
    productDcpModel.kitchenwares = kitchenwares?.let { values ->
        RealmList<String>().also { realmList -> values.forEach { realmList.add(it) } }
    }
    productDcpModel.name = name
    // Each media item is converted first, and the resulting list is then wrapped in a RealmList of
    // the same size and order.
    productDcpModel.resourceMedias = resourceMedias?.map { it.toDcpModel() }?.let { medias ->
        RealmList<DcpResourceMedia>().also { realmList -> medias.forEach { realmList.add(it) } }
    }
    productDcpModel.serialNumber = serialNumber
    productDcpModel.creationDate = creationDate
    productDcpModel.modificationDate = modificationDate

    return productDcpModel
}

internal fun Iot.toDcpModel(): DcpIot {
    val iotDcpModel = DcpIot()

    iotDcpModel.functionalId = functionalId
    iotDcpModel.source = source?.toDcpStringValue()
    iotDcpModel.thingType = thingType

    return iotDcpModel
}

internal fun Capacity.toDcpModel(): DcpCapacity {
    val capacityDcpModel = DcpCapacity()

    capacityDcpModel.quantity = quantity
    // The unit is written as it is. A capacity that was read without a unit already carries
    // "UNIT_32", so saving it back stores "UNIT_32" explicitly.
    capacityDcpModel.unit = unit

    return capacityDcpModel
}

internal fun ResourceMedia.toDcpModel(): DcpResourceMedia {
    val resourceMediaDcpModel = DcpResourceMedia()

    resourceMediaDcpModel.captionText = captionText
    resourceMediaDcpModel.captionTitle = captionTitle
    resourceMediaDcpModel.identifier = identifier
    resourceMediaDcpModel.isCover = isCover
    resourceMediaDcpModel.media = media?.toDcpModel()

    return resourceMediaDcpModel
}

internal fun UserMedia.toDcpModel(): DcpUserMedia {
    val userMediaDcpModel = DcpUserMedia()

    userMediaDcpModel.key = key
    userMediaDcpModel.original = original
    userMediaDcpModel.thumbnail = thumbnail
    userMediaDcpModel.type = type

    return userMediaDcpModel
}

/**
 * The when is exhaustive, so adding a Source constant forces a new string here. The reverse lookup
 * needs these strings to stay distinct. For example, SEB is stored as "IOTHUB", not as its own
 * name.
 */
internal fun Iot.Source.toDcpStringValue(): String {
    return when (this) {
        Iot.Source.SEB -> "IOTHUB"
        Iot.Source.TUYA -> "IOTTUYA"
        Iot.Source.ROBART -> "IOTROBART"
        Iot.Source.UNKNOWN -> "UNKNOWN"
    }
}

// Unrecognised source strings fall back to UNKNOWN; a null string stays null
private fun dcpIotSourceStringToSharedModel(dcpIotSource: String?): Iot.Source? {
    // Scans every enum value and compares the string against the same table used for writing, so
    // each known value reads back as the constant that produced it. "UNKNOWN" matches UNKNOWN
    // directly.
    return dcpIotSource?.let { iotSourceString ->
        Iot.Source.values()
            .find {
                iotSourceString == it.toDcpStringValue()
            }
            ?: Iot.Source.UNKNOWN
    }
}
