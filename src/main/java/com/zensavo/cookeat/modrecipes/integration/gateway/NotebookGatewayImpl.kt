/*
 * Supplies the notebook API with the HTTP client, environment base URL, language and market, taken
 * from three bus packet types. Each value is kept in a subject that replays its latest value. The
 * three listeners are registered first, and only then is the identity packet published, so packets
 * sent after the announcement reach the subjects.
 */
package com.zensavo.cookeat.modrecipes.integration.gateway

import com.zensavo.autobus.BusPassenger
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IdentityPacket
import com.zensavo.autobus.packet.LocalePacket
import com.zensavo.autobus.packet.NetworkPacket
import com.zensavo.autobus.packet.SebEnvPacket
import com.zensavo.cookeat.modrecipes.api.notebook.remote.NotebookGateway
import io.reactivex.subjects.BehaviorSubject
import okhttp3.OkHttpClient

internal class NotebookGatewayImpl(autoBus: IAutoBus<BusPacket>) : NotebookGateway, BusPassenger<BusPacket> {

    override val httpClient: BehaviorSubject<OkHttpClient> = BehaviorSubject.create()
    /**
     * Filled from the environment packet's envUrl and empty until one arrives.
     */
    override val baseUrl: BehaviorSubject<String> = BehaviorSubject.create()
    override val lang: BehaviorSubject<String> = BehaviorSubject.create()
    override val market: BehaviorSubject<String> = BehaviorSubject.create()

    init {
        autoBus.publish(hopInTheBus(autoBus))
    }

    override fun hopInTheBus(autoBus: IAutoBus<BusPacket>): IdentityPacket {
        autoBus.listen(NetworkPacket::class.java).subscribe { p -> httpClient.onNext(p.httpClient) }
        autoBus.listen(SebEnvPacket::class.java).subscribe { p -> baseUrl.onNext(p.envUrl) }
        autoBus.listen(LocalePacket::class.java).subscribe { p -> lang.onNext(p.lang); market.onNext(p.market) }
        return buildIdentityPacket()
    }

    /**
     * Names the same three packet types that hopInTheBus listens to.
     */
    private fun buildIdentityPacket(): IdentityPacket = IdentityPacket(listOf(SebEnvPacket::class.java,
            NetworkPacket::class.java, LocalePacket::class.java),
            emptyList(), "MOD-Recipes-Notebook")

}
