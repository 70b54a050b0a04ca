/*
 * Feeds the gateway's four streams from bus packets. On construction it subscribes to network,
 * environment and locale packets, pushes their values into BehaviorSubjects, then publishes an
 * identity packet. BehaviorSubjects replay their latest value to later subscribers, such as the
 * data source's combineLatest.
 */
package com.zensavo.cookeat.perfectmix.repository.remote.gateway

import com.zensavo.autobus.BusPassenger
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IdentityPacket
import com.zensavo.autobus.packet.LocalePacket
import com.zensavo.autobus.packet.NetworkPacket
import com.zensavo.autobus.packet.SebEnvPacket
import io.reactivex.subjects.BehaviorSubject
import okhttp3.OkHttpClient

class PerfectMixGatewayImpl(autoBus: IAutoBus<BusPacket>) : PerfectMixGateway, BusPassenger<BusPacket> {

    override val httpClient: BehaviorSubject<OkHttpClient> = BehaviorSubject.create()
    override val baseUrl: BehaviorSubject<String> = BehaviorSubject.create()
    override val language: BehaviorSubject<String> = BehaviorSubject.create()
    override val market: BehaviorSubject<String> = BehaviorSubject.create()

    init {
        // hopInTheBus is evaluated as the argument, so every listener is registered before the
        // identity packet is published.
        autoBus.publish(hopInTheBus(autoBus))
    }

    override fun hopInTheBus(autoBus: IAutoBus<BusPacket>): IdentityPacket {
        autoBus.listen(NetworkPacket::class.java).subscribe { packet -> httpClient.onNext(packet.httpClient) }
        autoBus.listen(SebEnvPacket::class.java).subscribe { packet -> baseUrl.onNext(packet.envUrl) }
        // One LocalePacket updates both streams with language first. A downstream combineLatest
        // can therefore briefly pair the new language with the previous market.
        autoBus.listen(LocalePacket::class.java).subscribe { packet ->
            language.onNext(packet.lang)
            market.onNext(packet.market)
        }
        return buildIdentityPacket()
    }

    /**
     * The first list names the same three packet types listened to in hopInTheBus.
     */
    private fun buildIdentityPacket(): IdentityPacket = IdentityPacket(arrayListOf(
            SebEnvPacket::class.java,
            NetworkPacket::class.java,
            LocalePacket::class.java), listOf(), "PerfectMix")
}
