/*
 * Bus packet that carries a consent flag for each tracker category, which LegalGatewayImpl sends
 * and DataTrackingGatewayImpl reads.
 */
package com.zensavo.moddatatracking.integration.autobus

import com.zensavo.autobus.packet.BusPacket

data class TrackerPacket(
    val advertising: Boolean,
    val custom: Boolean,
    val audience: Boolean,
    override val packetSource: String) : BusPacket
