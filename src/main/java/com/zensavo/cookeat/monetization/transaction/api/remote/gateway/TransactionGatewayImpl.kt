/*
 * Collects the HTTP client, base URL, language and market that arrive as packets on a bus and
 * keeps the latest of each in a BehaviorSubject. On construction it subscribes to network,
 * environment and locale packets, then publishes an identity packet naming those same packet
 * types.
 */
package com.zensavo.cookeat.monetization.transaction.api.remote.gateway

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

class TransactionGatewayImpl(autoBus: IAutoBus<BusPacket>) : TransactionGateway, BusPassenger<BusPacket> {

    /**
     * Each subject holds no value until its matching packet arrives, then replays the most recent
     * value to every new subscriber.
     */
    override val httpClient: BehaviorSubject<OkHttpClient> = BehaviorSubject.create()
    override val baseUrl: BehaviorSubject<String> = BehaviorSubject.create()
    override val language: BehaviorSubject<String> = BehaviorSubject.create()
    override val market: BehaviorSubject<String> = BehaviorSubject.create()

    init {
        // hopInTheBus attaches all listeners before it returns, so they are in place when the
        // identity packet is published.
        autoBus.publish(hopInTheBus(autoBus))
    }

    override fun hopInTheBus(autoBus: IAutoBus<BusPacket>): IdentityPacket {
        autoBus.listen(NetworkPacket::class.java).subscribe { httpClient.onNext(it.httpClient) }.ignoreDisposable()
        autoBus.listen(SebEnvPacket::class.java).subscribe { baseUrl.onNext(it.envUrl) }.ignoreDisposable()
        // One locale packet updates both language and market, language first.
        autoBus.listen(LocalePacket::class.java).subscribe {
            language.onNext(it.lang)
            market.onNext(it.market)
        }.ignoreDisposable()

        return buildIdentityPacket()
    }

    /**
     * The first list names exactly the three packet types hopInTheBus listens for, and the second
     * list is left empty.
     */
    private fun buildIdentityPacket(): IdentityPacket {
        return IdentityPacket(
                listOf(
                        SebEnvPacket::class.java,
                        NetworkPacket::class.java,
                        LocalePacket::class.java
                ),
                emptyList(),
                "TransactionProfile")
    }
}
