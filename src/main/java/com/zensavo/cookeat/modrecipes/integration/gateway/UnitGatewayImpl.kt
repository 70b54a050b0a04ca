/*
 * Wires the measure-unit gateway to the bus: packets carrying the HTTP client, environment URL and
 * locale are forwarded into BehaviorSubjects that keep their latest value for later readers.
 * Construction registers the three listeners and then publishes an identity packet naming the same
 * packet types under the label MOD-Recipes-Unit.
 */
package com.zensavo.cookeat.modrecipes.integration.gateway

import com.zensavo.autobus.BusPassenger
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IdentityPacket
import com.zensavo.autobus.packet.LocalePacket
import com.zensavo.autobus.packet.NetworkPacket
import com.zensavo.autobus.packet.SebEnvPacket
import com.zensavo.cookeat.modrecipes.api.measureunit.remote.UnitGateway
import io.reactivex.subjects.BehaviorSubject
import okhttp3.OkHttpClient

/**
 * Unit gateway implementation.
 */
class UnitGatewayImpl(autoBus: IAutoBus<BusPacket>) : UnitGateway, BusPassenger<BusPacket> {

    override val httpClient = BehaviorSubject.create<OkHttpClient>()
    override val baseUrl = BehaviorSubject.create<String>()
    override val lang = BehaviorSubject.create<String>()
    override val market = BehaviorSubject.create<String>()

    /**
     * Because the result of hopInTheBus is published, the listeners are attached before the
     * identity reaches the bus.
     */
    init {
        autoBus.publish(hopInTheBus(autoBus))
    }

    override fun hopInTheBus(autoBus: IAutoBus<BusPacket>): IdentityPacket {
        // Nothing reaches httpClient until a NetworkPacket is published. Before that, its
        // subscribers wait without a value.
        autoBus.listen(NetworkPacket::class.java).subscribe { httpClient.onNext(it.httpClient) }
        autoBus.listen(SebEnvPacket::class.java).subscribe { baseUrl.onNext(it.envUrl) }
        autoBus.listen(LocalePacket::class.java).subscribe {
            lang.onNext(it.lang)
            market.onNext(it.market)
        }
        return buildIdentityPacket()
    }

    private fun buildIdentityPacket(): IdentityPacket {
        return IdentityPacket(ArrayList<Class<out BusPacket>>().apply {
            add(SebEnvPacket::class.java)
            add(NetworkPacket::class.java)
            add(LocalePacket::class.java)
        }, emptyList(), "MOD-Recipes-Unit")
    }

}
