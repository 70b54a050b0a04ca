/*
 * Outcomes of a profile product change: success, or a failed add or delete that holds the ids
 * needed to compensate for it.
 */
package com.zensavo.cookeat.myuniverse.block.profile.appliance.gateway.packet

sealed class ProductChangeStatus {
    data object Success : ProductChangeStatus()
    data class ErrorWhenAddAppliance(val userApplianceId: String) : ProductChangeStatus()
    data class ErrorWhenDeleteAppliance(val productId: String, val userApplianceId: String) : ProductChangeStatus()
}
