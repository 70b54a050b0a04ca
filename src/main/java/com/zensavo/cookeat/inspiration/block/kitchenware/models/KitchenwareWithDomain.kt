/*
 * Holds one kitchenware's display data together with its GSDomain. creationDate is the only
 * nullable field.
 */
package com.zensavo.cookeat.inspiration.block.kitchenware.models

import com.zensavo.modcore.service.core.domain.GSDomain
import java.time.LocalDateTime

data class KitchenwareWithDomain(
    val key: String,
    val name: String,
    val imageUrl: String,
    val domain: GSDomain,
    val creationDate: LocalDateTime?,
    val isD2CVisible: Boolean,
    val applianceGroupId: String,
    val applianceId: String,
)
