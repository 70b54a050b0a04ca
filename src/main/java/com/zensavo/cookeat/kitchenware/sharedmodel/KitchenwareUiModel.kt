package com.zensavo.cookeat.kitchenware.sharedmodel

/**
 * Another kitchenware of the same appliance group, shown as a tile.
 */
data class KitchenwareUiModel(
    val kitchenwareId: String,
    val name: String,
    val imageUrl: String
)
