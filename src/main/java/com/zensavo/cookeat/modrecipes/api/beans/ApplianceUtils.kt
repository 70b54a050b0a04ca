/*
 * Finds the first appliance whose domain matches case-insensitively and collects non-empty group
 * ids; both recipe lookups delegate to that domain match.
 */
package com.zensavo.cookeat.modrecipes.api.beans

object ApplianceUtils {

    @JvmStatic
    fun getSelectedApplianceForDomain(appliances: Set<Appliance>, domain: String?): Appliance?
            = appliances.firstOrNull {
                // A null or empty domain matches nothing, so the result is null.
                !domain.isNullOrEmpty()
                        && domain.equals(it.domain, true)
            }

    @JvmStatic
    fun extractApplianceGroups(appliances: Set<Appliance>): Set<String> =
        appliances.mapNotNull { it.groupId }
                .filter { it.isNotEmpty() }
                .toSet()

    @JvmStatic
    fun getSelectedRecipeApplianceGroupIdFromDomain(appliances: Set<Appliance>, domain: String): String? =
         getSelectedRecipeApplianceFromDomain(appliances, domain)?.groupId

    @JvmStatic
    fun getSelectedRecipeApplianceFromDomain(appliances: Set<Appliance>, domain: String): Appliance? =
            getSelectedApplianceForDomain(appliances, domain)
}
