package com.zensavo.cookeat.modrecipes.api.beans

/**
 * A kitchenware of an appliance group; isSelected tells whether the user owns it.
 */
data class Kitchenware(
    val key: String,
    val applianceGroup: String?,
    val isSelectable: Boolean,
    var isSelected: Boolean = false
)
