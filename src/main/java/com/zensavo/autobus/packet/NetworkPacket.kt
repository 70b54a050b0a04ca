package com.zensavo.autobus.packet

import okhttp3.OkHttpClient

/**
 * HTTP client shared by the gateways.
 */
data class NetworkPacket(
    val httpClient: OkHttpClient,
    override val packetSource: String
) : BusPacket
