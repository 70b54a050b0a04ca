package com.zensavo.autobus.packet

/**
 * Version and package of the app.
 */
data class AppInfoPacket(
    val appVersion: String,
    val packageName: String,
    val versionCode: Int,
    override val packetSource: String
) : BusPacket
