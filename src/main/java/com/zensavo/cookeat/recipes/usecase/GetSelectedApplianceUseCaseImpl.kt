/*
 * Converts the appliance selection's fully qualified user appliances into the recipes module's
 * Appliance beans, keeping only those with both an appliance id and a group id. The call holds the
 * caller's thread until the selection's Single emits.
 */
package com.zensavo.cookeat.recipes.usecase

import com.zensavo.cookeat.appliance.connectionType
import com.zensavo.cookeat.modrecipes.api.GetSelectedApplianceUseCase
import com.zensavo.cookeat.modrecipes.api.beans.Appliance
import com.zensavo.modapplianceselection.api.ApplianceSelectionApi

/**
 * The user's appliances from the appliance selection, as the recipes module knows them; an appliance
 * without a group is left out, as no recipe is written for it.
 */
class GetSelectedApplianceUseCaseImpl(
    private val applianceSelectionApi: ApplianceSelectionApi
) : GetSelectedApplianceUseCase {

    /**
     * blockingGet rethrows a failure of the Single here rather than returning an empty set.
     */
    override fun invoke(): Set<Appliance> =
        applianceSelectionApi.getFullQualifiedUserAppliances()
            .blockingGet()
            .mapNotNull { fullQualifiedUserAppliance ->
                val appliance = fullQualifiedUserAppliance.appliance
                val applianceId = appliance.id
                val groupId = appliance.applianceGroup?.id
                // A missing id or group drops the entry through mapNotNull instead of failing the
                // whole list.
                if (applianceId == null || groupId == null) {
                    null
                } else {
                    // Only the first listed domain is kept, or an empty string when there is none;
                    // toSet then removes duplicates under Appliance's equality.
                    Appliance(
                        id = applianceId,
                        groupId = groupId,
                        domain = appliance.domains?.firstOrNull() ?: "",
                        selectedCapacity = fullQualifiedUserAppliance.userAppliance.selectedCapacity
                            ?.let { Appliance.Capacity(it.quantity.toInt()) },
                        connectionType = appliance.connectionType
                    )
                }
            }
            .toSet()
}
