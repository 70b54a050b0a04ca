package com.zensavo.autobus.packet

/**
 * Published by a passenger when it hops in the bus: the packets it listens to and the packets it
 * publishes.
 */
class IdentityPacket(
    acceptedPackets: List<Class<*>>,
    createdPackets: List<Class<*>>,
    override val packetSource: String
) : BusPacket {

    val inputTypes: List<Class<*>> = acceptedPackets

    val outputTypes: List<Class<*>> = createdPackets

}
