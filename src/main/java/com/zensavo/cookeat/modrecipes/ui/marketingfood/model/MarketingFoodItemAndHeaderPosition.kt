package com.zensavo.cookeat.modrecipes.ui.marketingfood.model

/**
 * Positions of the first and last ingredient rows of a section, to round the section's corners.
 */
data class MarketingFoodItemAndHeaderPosition(
    val firstItemPosition: Int,
    val lastItemPosition: Int
)
