/*
 * Copies values from bus packets into four replaying subjects that back the gateway streams. On
 * construction it subscribes to network, locale and environment packets and then publishes an
 * identity packet naming those three types. Each later packet pushes its values into the matching
 * subject. Subscribers therefore get the latest value at once, and nothing until the first packet
 * arrives.
 */
package com.zensavo.cookeat.inspiration.api.remote

import com.zensavo.autobus.BusPassenger
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IdentityPacket
import com.zensavo.autobus.packet.LocalePacket
import com.zensavo.autobus.packet.NetworkPacket
import com.zensavo.autobus.packet.SebEnvPacket
import com.zensavo.modcore.extension.rx.ignoreDisposable
import io.reactivex.subjects.BehaviorSubject
import okhttp3.OkHttpClient

private const val PACKET_SOURCE = "LocalizedDomains"

class LocalizedDomainGatewayImpl(val autoBus: IAutoBus<BusPacket>) : LocalizedDomainGateway, BusPassenger<BusPacket> {

    /**
     * Subscriptions are registered before the identity packet is returned and published.
     */
    override fun hopInTheBus(autoBus: IAutoBus<BusPacket>): IdentityPacket {
        autoBus.listen(NetworkPacket::class.java)
                .subscribe { packet -> httpClient.onNext(packet.httpClient) }
                .ignoreDisposable()
        autoBus.listen(LocalePacket::class.java)
                .subscribe { packet ->
                    lang.onNext(packet.lang)
                    market.onNext(packet.market)
                }
                .ignoreDisposable()
        autoBus.listen(SebEnvPacket::class.java)
                .subscribe { packet -> baseUrl.onNext(packet.envUrl) }
                .ignoreDisposable()
        return buildIdentityPacket()
    }

    private fun buildIdentityPacket(): IdentityPacket {
        // These classes match the three packet types subscribed to above.
        val inclusion = mutableListOf<Class<out BusPacket>>()
        inclusion.add(NetworkPacket::class.java)
        inclusion.add(LocalePacket::class.java)
        inclusion.add(SebEnvPacket::class.java)
        return IdentityPacket(inclusion, emptyList(), PACKET_SOURCE)
    }

    override val httpClient: BehaviorSubject<OkHttpClient> = BehaviorSubject.create()
    override val baseUrl: BehaviorSubject<String> = BehaviorSubject.create()
    override val lang: BehaviorSubject<String> = BehaviorSubject.create()
    override val market: BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * This block follows the subject declarations, so the subjects exist before any subscription
     * can push into them.
     */
    init {
        autoBus.publish(hopInTheBus(autoBus))
    }
}
