package com.zensavo.cookeat.monetization.freemium.ui

/**
 * Height weights of the parts of the UGC freemium tile, from top to bottom.
 */
internal data class UgcInSearchFreemiumTileWeightValues(
    val top: Float,
    val image: Float,
    val underImage: Float,
    val underText: Float,
    val bottom: Float
)
