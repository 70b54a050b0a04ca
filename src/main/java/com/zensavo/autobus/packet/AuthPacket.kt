package com.zensavo.autobus.packet

/**
 * Tokens of the signed-in user.
 */
data class AuthPacket(
    val accessToken: String,
    val refreshToken: String,
    val openIdToken: String,
    override val packetSource: String
) : BusPacket
