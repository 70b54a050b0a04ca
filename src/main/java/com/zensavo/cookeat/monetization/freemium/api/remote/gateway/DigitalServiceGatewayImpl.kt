/*
 * Feeds the gateway's three streams from bus packets. On construction it subscribes to network,
 * environment and locale packets, then publishes an identity packet naming those packet types.
 * Each stream is a BehaviorSubject, so a later subscriber such as the remote data source gets the
 * latest value at once, and gets nothing until the first packet of that type arrives.
 */
package com.zensavo.cookeat.monetization.freemium.api.remote.gateway

import com.zensavo.autobus.BusPassenger
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IdentityPacket
import com.zensavo.autobus.packet.LocalePacket
import com.zensavo.autobus.packet.NetworkPacket
import com.zensavo.autobus.packet.SebEnvPacket

import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

import okhttp3.OkHttpClient

private const val packetSource = "Freemium"

/**
 * Implementation of {@link DigitalServiceGateway}
 */
class DigitalServiceGatewayImpl(autoBus: IAutoBus<BusPacket>) : DigitalServiceGateway, BusPassenger<BusPacket> {

    /**
     * These subjects are never completed or failed, so a downstream combineLatest waits rather
     * than errors when a packet type never arrives.
     */
    override val httpClient = BehaviorSubject.create<OkHttpClient>()
    override val baseUrl = BehaviorSubject.create<String>()
    override val market = BehaviorSubject.create<String>()

    init {
        autoBus.publish(hopInTheBus(autoBus))
    }

    override fun hopInTheBus(autoBus: IAutoBus<BusPacket>): IdentityPacket {

        autoBus.listen(NetworkPacket::class.java)
                .subscribe(Consumer {
                    httpClient.onNext(it.httpClient)
                })
        autoBus.listen(SebEnvPacket::class.java)
                .subscribe(Consumer {
                    baseUrl.onNext(it.envUrl)
                })
        autoBus.listen(LocalePacket::class.java)
                .subscribe(Consumer {
                    market.onNext(it.market)
                })

        return buildIdentityPacket()
    }

    private fun buildIdentityPacket(): IdentityPacket {
        // The first list holds the same three packet types subscribed to in hopInTheBus. The
        // second list is empty.
        return IdentityPacket(arrayListOf(SebEnvPacket::class.java, NetworkPacket::class.java, LocalePacket::class.java), emptyList(), packetSource)
    }

}
