package com.zensavo.cookeat.modrecipes.api.beans

/**
 * An appliance of the user as the recipes module sees it: its id, its group (recipes are written
 * for a group), its domain, the capacity the user chose and how the app connects to it.
 */
data class Appliance(
    val id: String,
    val groupId: String,
    val domain: String,
    val selectedCapacity: Capacity? = null,
    val connectionType: ConnectionType = ConnectionType.NONE
) {
    /**
     * Capacity of the appliance, e.g. 6 for a 6 l bowl.
     */
    data class Capacity(val quantity: Int)
}
