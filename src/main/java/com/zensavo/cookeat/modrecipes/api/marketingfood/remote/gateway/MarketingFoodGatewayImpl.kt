/*
 * Fills the gateway's four streams from packets on an autobus and announces itself on that same
 * bus. The constructor registers the listeners and publishes the identity packet that registration
 * returns. Each BehaviorSubject keeps its last value, so a late subscriber still gets the current
 * client, URL, language and market. A stream stays silent until its first matching packet arrives.
 */
package com.zensavo.cookeat.modrecipes.api.marketingfood.remote.gateway

import com.zensavo.autobus.BusPassenger
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IdentityPacket
import com.zensavo.autobus.packet.LocalePacket
import com.zensavo.autobus.packet.NetworkPacket
import com.zensavo.autobus.packet.SebEnvPacket

import io.reactivex.subjects.BehaviorSubject

import okhttp3.OkHttpClient

private const val packetSource = "PerfectMix"

internal class MarketingFoodGatewayImpl(
        autoBus: IAutoBus<BusPacket>
) : MarketingFoodGateway, BusPassenger<BusPacket> {

    /**
     * These subjects start empty, so a subscriber waits until the matching packet is published on
     * the bus.
     */
    override val httpClient: BehaviorSubject<OkHttpClient> = BehaviorSubject.create()
    override val baseUrl: BehaviorSubject<String> = BehaviorSubject.create()
    override val language: BehaviorSubject<String> = BehaviorSubject.create()
    override val market: BehaviorSubject<String> = BehaviorSubject.create()

    init {
        autoBus.publish(hopInTheBus(autoBus))
    }

    override fun hopInTheBus(autoBus: IAutoBus<BusPacket>): IdentityPacket {
        autoBus.listen(NetworkPacket::class.java)
                .subscribe { httpClient.onNext(it.httpClient) }

        autoBus.listen(SebEnvPacket::class.java)
                .subscribe { baseUrl.onNext(it.envUrl) }

        autoBus.listen(LocalePacket::class.java)
                .subscribe { language.onNext(it.lang); market.onNext(it.market) }

        return buildIdentityPacket()
    }

    private fun buildIdentityPacket(): IdentityPacket {
        val listClass = mutableListOf<Class<*>>()

        listClass.add(SebEnvPacket::class.java)
        listClass.add(NetworkPacket::class.java)
        listClass.add(LocalePacket::class.java)

        // Names the three packet classes this passenger listens to, with an empty second list,
        // tagged with packetSource.
        return IdentityPacket(listClass, listOf(), packetSource)
    }
}
