/*
 * Mutable shared-model product, matching DcpProduct field for field but with plain lists and
 * shared types.
 */
package com.zensavo.moduser.api.product.repository.model.sharedmodel

import com.zensavo.moduser.api.user.repository.model.sharedmodel.CoupleId

/**
 * An appliance the user owns, in the user's profile.
 */
class Product {
    var identifier: CoupleId? = null
    var appliance: String? = null
    var name: String? = null
    var capacity: Capacity? = null
    var domains: List<String>? = null
    var kitchenwares: List<String>? = null
    var serialNumber: String? = null
    var externalId: String? = null
    var firmwareVersion: String? = null
    var bleFirmwareVersion: String? = null
    var iot: Iot? = null
    var resourceMedias: List<ResourceMedia>? = null
    /**
     * Dates stay the server's strings.
     */
    var acquisitionDate: String? = null
    var creationDate: String? = null
    var modificationDate: String? = null

    /**
     * Returns null both when domains is null and when it is empty.
     */
    val firstDomain: String?
        get() = domains?.firstOrNull()
}
