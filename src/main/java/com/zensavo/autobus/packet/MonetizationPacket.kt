package com.zensavo.autobus.packet

/**
 * Anonymous id given to the user by the subscription SDK.
 */
data class MonetizationPacket(
    val anonymousUserId: String,
    override val packetSource: String
) : BusPacket
