package com.zensavo.cookeat.modrecipes.ui.marketingfood.adapter

/**
 * A row of the marketing food selection: either the header of a letter section (isHeader) or an
 * ingredient of the section headerName, selected or not.
 */
data class MarketingFoodSelectionItem(
    val key: String,
    val name: String,
    val headerName: String,
    val isHeader: Boolean,
    val isSelected: Boolean
)
