package com.zensavo.cookeat.perfectmix.model.shared

/**
 * What the mix detail shows besides its ingredients.
 */
data class PerfectMixDetails(
    val mixTitle: String?,
    val preconizationRule: String?,
    val tip: String?,
    val mixTexture: String?,
    val advice: String?
)
