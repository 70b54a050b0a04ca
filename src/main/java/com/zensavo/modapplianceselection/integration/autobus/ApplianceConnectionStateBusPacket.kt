package com.zensavo.modapplianceselection.integration.autobus

import com.zensavo.autobus.packet.BusPacket
import com.zensavo.modapplianceselection.api.data.ApplianceDeviceState

/**
 * BusPacket that is used to communicate on the bus that appliance state is changed.
 */
data class ApplianceConnectionStateBusPacket(
    val devicesState: List<ApplianceDeviceState>,
    override val packetSource: String
) : BusPacket
