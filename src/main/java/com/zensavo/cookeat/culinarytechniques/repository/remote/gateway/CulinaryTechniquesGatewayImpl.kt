/*
 * Turns bus packets into the reactive values that the culinary techniques gateway exposes. At
 * construction it listens for network, environment and locale packets, then publishes an identity
 * packet that declares those three inputs and no outputs. Each packet pushes its value into a
 * BehaviorSubject, so late subscribers get the latest value at once and get nothing before the
 * first packet. Domains come from the recipes gateway instead.
 */
package com.zensavo.cookeat.culinarytechniques.repository.remote.gateway

import com.zensavo.autobus.BusPassenger
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IdentityPacket
import com.zensavo.autobus.packet.LocalePacket
import com.zensavo.autobus.packet.NetworkPacket
import com.zensavo.autobus.packet.SebEnvPacket
import com.zensavo.cookeat.modrecipes.api.RecipesGateway
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import okhttp3.OkHttpClient

internal class CulinaryTechniquesGatewayImpl(
    autoBus: IAutoBus<BusPacket>,
    recipesGateway: RecipesGateway
) : CulinaryTechniquesGateway, BusPassenger<BusPacket> {

    override val httpClient: BehaviorSubject<OkHttpClient> = BehaviorSubject.create()
    override val baseUrl: BehaviorSubject<String> = BehaviorSubject.create()
    override val language: BehaviorSubject<String> = BehaviorSubject.create()
    override val market: BehaviorSubject<String> = BehaviorSubject.create()
    /**
     * Mapped anew on each appliance selection emission; nothing is cached here.
     */
    override val domains: Observable<List<String>> = recipesGateway.selectedAppliances.map { it.toDomains() }

    init {
        // hopInTheBus attaches the listeners before returning, so they are in place before the
        // identity packet goes out.
        autoBus.publish(hopInTheBus(autoBus))
    }

    override fun hopInTheBus(autoBus: IAutoBus<BusPacket>): IdentityPacket {
        autoBus.listen(NetworkPacket::class.java).subscribe {
            httpClient.onNext(it.httpClient)
        }

        autoBus.listen(SebEnvPacket::class.java).subscribe {
            baseUrl.onNext(it.envUrl)
        }

        // A single locale packet updates both subjects, language before market.
        autoBus.listen(LocalePacket::class.java).subscribe {
            language.onNext(it.lang)
            market.onNext(it.market)
        }

        return buildIdentityPacket()
    }

    private fun buildIdentityPacket(): IdentityPacket {
        val inPackets = arrayListOf<Class<out BusPacket>>(
            SebEnvPacket::class.java,
            NetworkPacket::class.java,
            LocalePacket::class.java
        )
        val outPackets = emptyList<Class<out BusPacket>>()
        return IdentityPacket(inPackets, outPackets, "CulinaryTechniques")
    }
}
