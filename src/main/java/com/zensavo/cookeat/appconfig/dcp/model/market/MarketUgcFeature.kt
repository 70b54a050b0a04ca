package com.zensavo.cookeat.appconfig.dcp.model.market

/**
 * Recipe creation (UGC) settings of the market; all null when the market has none.
 */
data class MarketUgcFeature(
    val ugcBaseUrl: String? = null,
    val ugcUtm: String? = null,
    val reportRecipeEmail: String? = null
)
