package com.zensavo.autobus.packet

/**
 * Base URL of the connected appliances' service.
 */
data class IotEnvPacket(
    val envUrl: String,
    override val packetSource: String
) : BusPacket
