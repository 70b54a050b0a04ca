package com.zensavo.modapplianceselection.integration.autobus

import com.zensavo.autobus.packet.BusPacket
import com.zensavo.modapplianceselection.api.data.selection.FullQualifiedUserAppliance

/**
 * UserAppliance information from ApplianceSelection module
 *
 */
data class UserAppliancePacket(val userAppliance: List<FullQualifiedUserAppliance>, override val packetSource: String) : BusPacket
