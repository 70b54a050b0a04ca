/*
 * Bus packet that carries a product change status and the name of the sender.
 */
package com.zensavo.cookeat.myuniverse.block.profile.appliance.gateway.packet

import com.zensavo.autobus.packet.BusPacket

data class ProductChangePacket(
        val status: ProductChangeStatus,
        override val packetSource: String
) : BusPacket
