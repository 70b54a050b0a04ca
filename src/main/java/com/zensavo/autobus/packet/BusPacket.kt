package com.zensavo.autobus.packet

/**
 * Packet sent on the [com.zensavo.autobus.IAutoBus].
 */
interface BusPacket {

    /**
     * Name of the publisher of the packet.
     */
    val packetSource: String
}
