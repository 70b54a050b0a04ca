package com.zensavo.autobus.packet

/**
 * Whether the user should upgrade the app.
 */
data class UpgradePacket(
    val shouldUpgrade: Boolean,
    override val packetSource: String
) : BusPacket
