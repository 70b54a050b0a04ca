/*
 * Gathers network, environment and locale settings from a message bus and exposes the latest of
 * each as a stream. On construction it registers listeners for three packet types and publishes an
 * identity packet naming them. Packet values go into BehaviorSubjects, which replay the most
 * recent value to late subscribers, so the remote data source sees current settings whenever it
 * subscribes.
 */
package com.zensavo.cookeat.dislikedfood.excludedfood.remote.gateway

import com.zensavo.autobus.BusPassenger
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IdentityPacket
import com.zensavo.autobus.packet.LocalePacket
import com.zensavo.autobus.packet.NetworkPacket
import com.zensavo.autobus.packet.SebEnvPacket
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import okhttp3.OkHttpClient

class GetExcludedFoodGatewayImpl(autoBus: IAutoBus<BusPacket>) : GetExcludedFoodGateway, BusPassenger<BusPacket> {
    override val httpClient: BehaviorSubject<OkHttpClient> = BehaviorSubject.create()
    override val baseUrl: BehaviorSubject<String> = BehaviorSubject.create()
    override val language: Subject<String> = BehaviorSubject.create()
    override val market: Subject<String> = BehaviorSubject.create()

    init {
        // Kotlin initialises the subject properties above in declaration order before this block
        // runs, and hopInTheBus pushes into them.
        autoBus.publish(hopInTheBus(autoBus))
    }

    override fun hopInTheBus(autoBus: IAutoBus<BusPacket>): IdentityPacket {
        autoBus.listen(NetworkPacket::class.java).subscribe { newPacket -> httpClient.onNext(newPacket.httpClient) }
        autoBus.listen(SebEnvPacket::class.java).subscribe { newPacket -> baseUrl.onNext(newPacket.envUrl) }
        // A single locale packet updates both streams, language first and then market.
        autoBus.listen(LocalePacket::class.java).subscribe { packet ->
            language.onNext(packet.lang)
            market.onNext(packet.market)
        }

        return buildIdentityPacket()
    }

    private fun buildIdentityPacket(): IdentityPacket = IdentityPacket(
            arrayListOf(SebEnvPacket::class.java, NetworkPacket::class.java, LocalePacket::class.java),
            listOf(),
            "GetExcludedFood"
    )
}
