package com.zensavo.modapplianceselection.api.data.selection

/**
 * The market, language and server the stored appliance data came from.
 */
data class CacheMetadata(
    val marketName: String?,
    val lang: String?,
    val environment: String?
)
