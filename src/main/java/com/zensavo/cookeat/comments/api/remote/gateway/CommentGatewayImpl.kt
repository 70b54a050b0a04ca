/*
 * Connects the comment gateway to a shared bus: on construction it listens for network and
 * environment packets, then announces itself with an identity packet. Each NetworkPacket pushes
 * its HTTP client into httpClient and each SebEnvPacket pushes its URL into baseUrl. Both are
 * BehaviorSubjects, so a later subscriber still gets the latest value.
 */
package com.zensavo.cookeat.comments.api.remote.gateway

import com.zensavo.autobus.BusPassenger
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IdentityPacket
import com.zensavo.autobus.packet.NetworkPacket
import com.zensavo.autobus.packet.SebEnvPacket
import io.reactivex.subjects.BehaviorSubject
import okhttp3.OkHttpClient

internal class CommentGatewayImpl(autoBus: IAutoBus<BusPacket>) : CommentGateway, BusPassenger<BusPacket> {

    override val httpClient = BehaviorSubject.create<OkHttpClient>()
    override val baseUrl = BehaviorSubject.create<String>()

    init {
        // The listeners are registered inside hopInTheBus before the identity packet it returns is
        // published.
        autoBus.publish(hopInTheBus(autoBus))
    }

    override fun hopInTheBus(autoBus: IAutoBus<BusPacket>): IdentityPacket {

        autoBus.listen(NetworkPacket::class.java)
                .subscribe { packet -> httpClient.onNext(packet.httpClient) }

        autoBus.listen(SebEnvPacket::class.java)
                .subscribe { packet -> baseUrl.onNext(packet.envUrl) }

        return buildIdentityPacket()
    }

    private fun buildIdentityPacket(): IdentityPacket {
        val requiredPackets = ArrayList<Class<*>>()
        requiredPackets.add(SebEnvPacket::class.java)
        requiredPackets.add(NetworkPacket::class.java)
        return IdentityPacket(requiredPackets, emptyList(), "Comment")
    }

}
