package com.zensavo.autobus.packet

/**
 * Locale of the app: the language, the region and the market derived from it.
 */
data class LocalePacket(
    val lang: String,
    val region: String,
    val market: String,
    override val packetSource: String
) : BusPacket
