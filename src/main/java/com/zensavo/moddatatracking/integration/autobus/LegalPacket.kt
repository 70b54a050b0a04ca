/*
 * Bus packet that carries the legal base URL and web view version, which LegalGatewayImpl reads.
 */
package com.zensavo.moddatatracking.integration.autobus

import com.zensavo.autobus.packet.BusPacket

data class LegalPacket(
    val legalBaseUrl: String,
    val legalWebViewVersion: String,
    override val packetSource: String) : BusPacket
