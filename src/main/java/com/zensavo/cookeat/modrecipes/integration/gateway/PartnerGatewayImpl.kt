/*
 * Gateway that feeds the partner module its network settings from the bus. On construction it
 * subscribes to network, environment and locale packets, then publishes an identity packet naming
 * those types. Each packet pushes its values into a BehaviorSubject, so a late subscriber still
 * gets the latest value. Nothing is emitted before the first packet of each type arrives. The
 * subjects are public properties of the interface.
 */
package com.zensavo.cookeat.modrecipes.integration.gateway

import com.zensavo.autobus.BusPassenger
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IdentityPacket
import com.zensavo.autobus.packet.LocalePacket
import com.zensavo.autobus.packet.NetworkPacket
import com.zensavo.autobus.packet.SebEnvPacket
import com.zensavo.cookeat.modrecipes.api.partner.remote.gateway.PartnerGateway
import io.reactivex.subjects.BehaviorSubject
import okhttp3.OkHttpClient

internal class PartnerGatewayImpl(autoBus: IAutoBus<BusPacket>) : PartnerGateway, BusPassenger<BusPacket> {

    override val httpClient: BehaviorSubject<OkHttpClient> = BehaviorSubject.create()
    override val baseUrl: BehaviorSubject<String> = BehaviorSubject.create()
    override val lang: BehaviorSubject<String> = BehaviorSubject.create()
    override val market: BehaviorSubject<String> = BehaviorSubject.create()

    init {
        // hopInTheBus runs first, so the listeners exist before the identity packet reaches the
        // bus.
        autoBus.publish(hopInTheBus(autoBus))
    }

    override fun hopInTheBus(autoBus: IAutoBus<BusPacket>): IdentityPacket {
        autoBus.listen(NetworkPacket::class.java).subscribe { p -> httpClient.onNext(p.httpClient) }
        autoBus.listen(SebEnvPacket::class.java).subscribe { p -> baseUrl.onNext(p.envUrl) }
        // One locale packet updates both the language and the market subject.
        autoBus.listen(LocalePacket::class.java).subscribe { p -> lang.onNext(p.lang); market.onNext(p.market) }
        // The first list names the three packet types listened to above.
        return IdentityPacket(listOf(NetworkPacket::class.java, SebEnvPacket::class.java, LocalePacket::class.java),
                emptyList(), "MOD-Recipes-Partner")
    }
}
