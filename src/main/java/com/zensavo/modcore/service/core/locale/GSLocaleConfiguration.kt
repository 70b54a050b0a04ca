package com.zensavo.modcore.service.core.locale

/**
 * Locale of the app: its language, its market ("GS_FR") and its region ("FR").
 */
data class GSLocaleConfiguration(
    val lang: String,
    val market: String,
    val region: String
)
