package com.zensavo.modapplianceselection.api.gateway

/**
 * An appliance of the user's profile: the catalogue appliance [applianceId] and its product id.
 */
data class OwnedApplianceRemote(
    val applianceId: String,
    val productId: String,
    val capacity: OwnedApplianceCapacity,
    val name: String?,
    val kitchenwares: List<String>
)

data class OwnedApplianceCapacity(
    val quantity: Float?,
    val unit: String?
)
