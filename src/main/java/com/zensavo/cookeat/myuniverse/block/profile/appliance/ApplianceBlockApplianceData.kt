/*
 * Wraps one user appliance with its kitchenware count and device state, and derives what a profile
 * appliance row shows: display name, accessory count, capacity, domain sort order and thumbnail
 * URL.
 */
package com.zensavo.cookeat.myuniverse.block.profile.appliance

import com.zensavo.modapplianceselection.api.data.ApplianceDeviceState
import com.zensavo.modapplianceselection.api.data.selection.FullQualifiedUserAppliance
import com.zensavo.modapplianceselection.api.gateway.ProductDomain

data class ApplianceBlockApplianceData(
    val fullQualifiedUserAppliance: FullQualifiedUserAppliance,
    val userKitchenwareCount: Int,
    val isThereAvailableKitchenware: Boolean,
    val deviceState: ApplianceDeviceState?
) {
    /**
     * Falls back to the appliance name when the nickname is null or empty, and to an empty string
     * when that name is null too.
     */
    fun getUserApplianceNicknameOrName(): String? {
        val userApplianceNickname = fullQualifiedUserAppliance.userAppliance.nickname
        val userApplianceAppliance = fullQualifiedUserAppliance.appliance
        val userApplianceDefaultName = userApplianceAppliance.name ?: ""
        return if (userApplianceNickname.isNullOrEmpty()) userApplianceDefaultName else userApplianceNickname
    }

    /**
     * Returns null instead of the count whenever isThereAvailableKitchenware is false, even if the
     * count is positive.
     */
    fun getAccessoryCount(): Int? = if (isThereAvailableKitchenware) userKitchenwareCount else null

    fun getCapacity(): Number? {
        val userSelectedCapacity = fullQualifiedUserAppliance.userAppliance.selectedCapacity
        return userSelectedCapacity?.quantity
    }

    /**
     * Matches only the appliance's first domain key, so with domains ["a", "b"] only a
     * ProductDomain keyed "a" gives an order; null when the list is null or nothing matches.
     */
    fun getOrder(domainOrder: List<ProductDomain>?): Int? {
        return domainOrder?.firstOrNull { it.key == getApplianceDomain() }?.order
    }

    private fun getApplianceDomain(): String? {
        val userApplianceDomainKeys = fullQualifiedUserAppliance.appliance.domains
        return if (userApplianceDomainKeys?.firstOrNull() != null) {
            userApplianceDomainKeys.first()
        } else {
            null
        }
    }

    /**
     * Only the first media's thumbs is used; null when there are no medias.
     */
    fun getApplianceImageUrl(): String? = fullQualifiedUserAppliance.appliance.medias?.firstOrNull()?.thumbs ?: null
}
