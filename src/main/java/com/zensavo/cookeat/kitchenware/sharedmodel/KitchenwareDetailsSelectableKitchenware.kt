package com.zensavo.cookeat.kitchenware.sharedmodel

/**
 * A kitchenware as its detail screen shows it: name, picture and whether the user owns it.
 */
data class KitchenwareDetailsSelectableKitchenware(
    val name: String,
    val imageUrl: String,
    val isAccessoryOwned: Boolean
)
