package com.zensavo.autobus.packet

/**
 * Configuration of the user's profile services: the RCU account service and the APIM profile API.
 */
data class ProfilePacket(
    val rcuBaseUrl: String,
    val apimBaseUrl: String,
    val apimKey: String,
    val rcuBrand: String,
    val rcuMarket: String,
    val rcuLanguage: String,
    val rcuClientId: String,
    val salesForceApiVersion: String,
    val dcpProfilePerimeter: String,
    override val packetSource: String
) : BusPacket
