package com.zensavo.modapplianceselection.integration.autobus

import com.zensavo.autobus.packet.BusPacket
import com.zensavo.modapplianceselection.api.data.remote.kitchenware.model.Kitchenware
import com.zensavo.modapplianceselection.api.data.selection.userkitchenware.model.UserKitchenware

/**
 * Kitchenware information depending of ApplianceType or user choice
 *
 */
data class KitchenwarePacket(
    // list of kitchenware related to selected appliance types selected in a product category
    val allKitchenwareByUserAppliances: List<Kitchenware>,
    // kitchenware selected by user in the UI
    val userKitchenware: List<UserKitchenware>,
    override val packetSource: String
) : BusPacket
