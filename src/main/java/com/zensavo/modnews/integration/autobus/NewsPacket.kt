package com.zensavo.modnews.integration.autobus

import com.zensavo.autobus.packet.BusPacket

/**
 * The YouTube API key the news videos are played with.
 */
data class NewsPacket(
    val youtubeApiKey: String,
    override val packetSource: String
) : BusPacket
