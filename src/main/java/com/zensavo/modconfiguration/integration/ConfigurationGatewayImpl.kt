/*
 * Feeds the gateway's base URL, API key and HTTP client from bus packets. BehaviorSubjects replay
 * the latest value, so a subscriber arriving after a packet still gets it, while earlier
 * subscribers wait until the first packet. The constructor subscribes the listeners before
 * publishing the identity packet that lists NetworkPacket and SebEnvPacket as required.
 */
package com.zensavo.modconfiguration.integration

import com.zensavo.autobus.BusPassenger
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IdentityPacket
import com.zensavo.autobus.packet.NetworkPacket
import com.zensavo.autobus.packet.SebEnvPacket
import com.zensavo.modconfiguration.api.gateway.ConfigurationMutableGateway
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import okhttp3.OkHttpClient

internal class ConfigurationGatewayImpl(autoBus: IAutoBus<BusPacket>) : ConfigurationMutableGateway, BusPassenger<BusPacket> {

    override val baseUrl: Subject<String> = BehaviorSubject.create()
    override val apiKey: Subject<String> = BehaviorSubject.create()
    override val httpClient: Subject<OkHttpClient> = BehaviorSubject.create()

    init {
        // hopInTheBus subscribes to the packets before it returns, so listening is set up before
        // the identity packet is published.
        autoBus.publish(hopInTheBus(autoBus))
    }

    override fun hopInTheBus(autoBus: IAutoBus<BusPacket>): IdentityPacket {
        autoBus.listen(NetworkPacket::class.java).subscribe { networkPacket -> httpClient.onNext(networkPacket.httpClient) }
        // One SebEnvPacket updates both values, URL first then key, so a URL subscriber may
        // briefly see the new URL with the old key.
        autoBus.listen(SebEnvPacket::class.java).subscribe { sebEnvPacket ->
            baseUrl.onNext(sebEnvPacket.envUrl)
            apiKey.onNext(sebEnvPacket.apiKey)
        }
        val requires = listOf(
                NetworkPacket::class.java,
                SebEnvPacket::class.java
        )
        return IdentityPacket(requires, emptyList(), "MOD-Configuration")
    }
}
