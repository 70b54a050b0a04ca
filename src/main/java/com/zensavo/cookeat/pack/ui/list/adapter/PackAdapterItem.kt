/*
 * Holds the tile model for the pack grid and the mapping that builds it from Pack. The mapping
 * copies each field across and resolves the domain name resource only when asked to.
 */
package com.zensavo.cookeat.pack.ui.list.adapter

import com.zensavo.cookeat.pack.model.shared.Pack
import com.zensavo.cookeat.pack.model.shared.PremiumStatus
import com.zensavo.modcore.service.core.domain.GSDomainService
import java.util.Date

/**
 * One pack tile. [domainNameResId] names the pack's appliance domain, shown only when the user has
 * several appliances (0 otherwise).
 */
data class PackAdapterItem(
    val key: String,
    val name: String,
    val domainKey: String,
    val description: String,
    val publicationDate: Date?,
    val mediaUrl: String,
    val packStatus: PremiumStatus,
    val domainNameResId: Int
)

/**
 * Calls domainService once per pack, and only when isMultiAppliance is true; otherwise every item
 * gets 0, which PackAdapter.bind treats as no domain line. The order and count of the list are
 * kept.
 */
fun List<Pack>.toAdapterItem(isMultiAppliance: Boolean, domainService: GSDomainService): List<PackAdapterItem> =
    map { pack ->
        PackAdapterItem(
            key = pack.key,
            name = pack.name,
            domainKey = pack.domainKey,
            description = pack.description,
            publicationDate = pack.publicationDate,
            mediaUrl = pack.mediaUrl,
            packStatus = pack.premiumStatus,
            domainNameResId = if (isMultiAppliance) domainService.getDomainByKey(pack.domainKey).nameResourceId else 0
        )
    }
