/*
 * Turns packets from the bus into RxJava BehaviorSubjects that hold the latest HTTP client, base
 * URL, language and market. On construction it subscribes to network, environment and locale
 * packets, then publishes an identity packet listing those three types as required.
 * BehaviorSubjects replay their latest value, so a late subscriber still receives the current
 * configuration.
 */
package com.zensavo.cookeat.pack.api.remote.gateway

import com.zensavo.autobus.BusPassenger
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IdentityPacket
import com.zensavo.autobus.packet.LocalePacket
import com.zensavo.autobus.packet.NetworkPacket
import com.zensavo.autobus.packet.SebEnvPacket

import io.reactivex.subjects.BehaviorSubject

import okhttp3.OkHttpClient

class PackGatewayImpl(autoBus: IAutoBus<BusPacket>) : PackGateway, BusPassenger<BusPacket> {
    override val httpClient: BehaviorSubject<OkHttpClient> = BehaviorSubject.create()
    override val baseUrl: BehaviorSubject<String> = BehaviorSubject.create()
    override val language: BehaviorSubject<String> = BehaviorSubject.create()
    override val market: BehaviorSubject<String> = BehaviorSubject.create()

    init {
        // The listeners are registered inside hopInTheBus before its identity packet is published.
        autoBus.publish(this.hopInTheBus(autoBus))
    }

    override fun hopInTheBus(autoBus: IAutoBus<BusPacket>): IdentityPacket {
        autoBus.listen(NetworkPacket::class.java).subscribe {
            this.httpClient.onNext(it.httpClient)
        }

        autoBus.listen(SebEnvPacket::class.java).subscribe {
            this.baseUrl.onNext(it.envUrl)
        }

        // One locale packet updates both language and market together.
        autoBus.listen(LocalePacket::class.java).subscribe {
            this.language.onNext(it.lang)
            this.market.onNext(it.market)
        }

        return buildIdentityPacket()
    }

    private fun buildIdentityPacket(): IdentityPacket {
        // These three classes match the three packet types subscribed to in hopInTheBus.
        val requireList = arrayListOf<Class<out BusPacket>>(
                SebEnvPacket::class.java,
                NetworkPacket::class.java,
                LocalePacket::class.java
        )

        return IdentityPacket(
                requireList,
                emptyList(),
                "Pack"
        )
    }
}
