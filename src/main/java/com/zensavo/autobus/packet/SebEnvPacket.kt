package com.zensavo.autobus.packet

/**
 * Environment of the content platform: its base URL, the API key and the source system of the app.
 */
data class SebEnvPacket(
    val envUrl: String,
    val apiKey: String,
    val sourceSystem: String,
    val domain: String,
    override val packetSource: String
) : BusPacket
