/*
 * Feeds the pack API with the HTTP client, base URL, language and market from network, locale and
 * environment packets on the bus. Each value sits in a subject that replays its latest value to
 * new subscribers. Listeners are attached before the identity packet goes out, so packets sent
 * after the announcement are not missed.
 */
package com.zensavo.cookeat.modrecipes.integration.gateway

import com.zensavo.autobus.BusPassenger
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IdentityPacket
import com.zensavo.autobus.packet.LocalePacket
import com.zensavo.autobus.packet.NetworkPacket
import com.zensavo.autobus.packet.SebEnvPacket
import com.zensavo.cookeat.modrecipes.api.packs.remote.PackGateway
import io.reactivex.subjects.BehaviorSubject
import okhttp3.OkHttpClient

internal class PackGatewayImpl(val autoBus: IAutoBus<BusPacket>) : PackGateway, BusPassenger<BusPacket> {

    override val httpClient: BehaviorSubject<OkHttpClient> = BehaviorSubject.create()
    override val baseUrl: BehaviorSubject<String> = BehaviorSubject.create()
    override val lang: BehaviorSubject<String> = BehaviorSubject.create()
    override val market: BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * Declared after the subjects, so they are initialized before any listener can push into them.
     */
    init {
        autoBus.publish(hopInTheBus(autoBus))
    }

    override fun hopInTheBus(autoBus: IAutoBus<BusPacket>): IdentityPacket {
        autoBus.listen(NetworkPacket::class.java).subscribe { p -> httpClient.onNext(p.httpClient) }
        // One locale packet updates two subjects: language first, then market.
        autoBus.listen(LocalePacket::class.java).subscribe { p -> lang.onNext(p.lang); market.onNext(p.market) }
        autoBus.listen(SebEnvPacket::class.java).subscribe { p -> baseUrl.onNext(p.envUrl) }
        return buildIdentityPacket()
    }

    /**
     * The type list matches the three listeners registered in hopInTheBus.
     */
    private fun buildIdentityPacket(): IdentityPacket = IdentityPacket(listOf(
            NetworkPacket::class.java,
            LocalePacket::class.java,
            SebEnvPacket::class.java),
            emptyList(), "MOD-Recipes-Pack")
}
