package com.zensavo.autobus.packet

/**
 * Result of the initialisation of the marketing cloud SDK.
 */
data class SFMCPacket(
    val initSuccess: Boolean,
    override val packetSource: String
) : BusPacket
