package com.zensavo.modapplianceselection.integration.autobus

import com.zensavo.autobus.packet.BusPacket
import com.zensavo.modapplianceselection.api.environment.model.DefaultAppliance
import com.zensavo.modapplianceselection.api.gateway.OwnedApplianceRemote
import com.zensavo.modapplianceselection.api.gateway.ProductDomain

/**
 * Information from ApplianceSelection module
 *
 */
data class ApplianceSelectionPacket(
    // whether or not we allow a new product to be set with a product not yet existing in the selection route
    val draftAppliancesAreAllowed: Boolean,
    // defaultUserAppliances is a map of applianceTypeKey and appliance
    var defaultUserAppliances: Map<String, DefaultAppliance>,
    var isMultiApplianceEnabled: Boolean = false,
    val ownedAppliances: List<OwnedApplianceRemote>,
    val productDomains: List<ProductDomain> = emptyList(),

    override val packetSource: String
) : BusPacket
