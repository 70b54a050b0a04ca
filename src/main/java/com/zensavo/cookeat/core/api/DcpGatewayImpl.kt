/*
 * Feeds the gateway subjects from bus packets. When constructed, it subscribes each subject to its
 * packet type and then publishes its identity packet on the same bus. Later readers of the
 * subjects get the latest value already received.
 */
package com.zensavo.cookeat.core.api

import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IdentityPacket
import com.zensavo.autobus.packet.LocalePacket
import com.zensavo.autobus.packet.NetworkPacket
import com.zensavo.autobus.packet.SebEnvPacket

import io.reactivex.subjects.BehaviorSubject

import okhttp3.OkHttpClient

/**
 * This class implement a BusGateway and propagate Gateway informations
 */
class DcpGatewayImpl(autoBus: IAutoBus<BusPacket>) : DcpGateway {
    /**
     * Source name carried in the identity packet built by buildIdentityPacket.
     */
    override val packetSource: String = "DcpEndpoint"

    // Stored once so that values received from the bus reach later subscribers
    override val httpClient: BehaviorSubject<OkHttpClient> = BehaviorSubject.create()
    override val baseUrl: BehaviorSubject<String> = BehaviorSubject.create()
    override val lang: BehaviorSubject<String> = BehaviorSubject.create()
    override val market: BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * Kotlin runs initializers in declaration order, so the subjects above already exist here; if
     * this block were placed above them, the listeners would be handed null subjects.
     */
    init {
        autoBus.publish(hopInTheBus(autoBus))
    }

    /**
     * These classes become the input list of the identity packet.
     */
    override fun getInputPacket(): List<Class<out BusPacket>> {
        return listOf(
            SebEnvPacket::class.java,
            NetworkPacket::class.java,
            LocalePacket::class.java,
        )
    }

    override fun hopInTheBus(autoBus: IAutoBus<BusPacket>): IdentityPacket {
        listenPacket<NetworkPacket, OkHttpClient>(httpClient, autoBus) {
            it.httpClient
        }
        listenPacket<SebEnvPacket, String>(baseUrl, autoBus) {
            it.envUrl
        }
        listenPacket<LocalePacket, String>(lang, autoBus) {
            it.lang
        }
        // LocalePacket is listened to twice, once for lang and once for market, so each locale
        // packet updates both subjects.
        listenPacket<LocalePacket, String>(market, autoBus) {
            it.market
        }
        return buildIdentityPacket()
    }
}
