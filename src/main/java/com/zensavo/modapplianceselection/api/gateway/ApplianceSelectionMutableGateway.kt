/*
 * Adds to the read-only gateway three publish calls that send the module's results out: the
 * qualified user appliances, the appliances just selected, and the kitchenware.
 */
package com.zensavo.modapplianceselection.api.gateway

import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware
import com.zensavo.modapplianceselection.api.data.selection.FullQualifiedUserAppliance
import com.zensavo.modapplianceselection.api.data.selection.userkitchenware.model.UserKitchenware

/**
 * The [ApplianceSelectionGateway] through which the module tells the user's choices.
 */
interface ApplianceSelectionMutableGateway : ApplianceSelectionGateway {

    fun publishUserAppliancePacket(userAppliances: List<FullQualifiedUserAppliance>)

    fun publishAppliancesSelectedPacket(applianceSelectedPacket: ApplianceSelectedPacket)

    /**
     * Sends two lists together: catalogue Kitchenware and the user's UserKitchenware entries.
     */
    fun publishKitchenwarePacket(allKitchenwareByUserAppliances: List<Kitchenware>, userKitchenware: List<UserKitchenware>)
}
