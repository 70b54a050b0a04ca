/*
 * Turns bus packets into reactive streams for ContentGateway. On construction it subscribes to
 * locale, network and environment packets and publishes an identity packet naming those types.
 * Each packet's values go into BehaviorSubjects, so late subscribers get the latest value.
 */
package com.zensavo.mod.content.api.gateway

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

class ContentGatewayImpl(autoBus: IAutoBus<BusPacket>) : ContentGateway, BusPassenger<BusPacket> {

    override val language: Subject<String> = BehaviorSubject.create<String>()
    override val market: Subject<String> = BehaviorSubject.create<String>()
    override val httpClient: Subject<OkHttpClient> = BehaviorSubject.create<OkHttpClient>()
    override val baseUrl: Subject<String> = BehaviorSubject.create<String>()
    /**
     * Unlike the other subjects, this one starts with a default, so subscribers immediately
     * receive an empty set.
     */
    override val domains = BehaviorSubject.createDefault<Set<String>>(emptySet())

    /**
     * The subjects are declared above this block, so they are initialized before any listener can
     * fire into them.
     */
    init {
        autoBus.publish(hopInTheBus(autoBus))
    }

    override fun hopInTheBus(autoBus: IAutoBus<BusPacket>): IdentityPacket {
        autoBus.listen(LocalePacket::class.java).subscribe {
            language.onNext(it.lang)
            market.onNext(it.market)
        }
        autoBus.listen(NetworkPacket::class.java).subscribe {
            httpClient.onNext(it.httpClient)
        }
        autoBus.listen(SebEnvPacket::class.java).subscribe {
            baseUrl.onNext(it.envUrl)
        }
        return identityPacket
    }

    private val identityPacket: IdentityPacket
        get() {
            val subscriptions = listOf(
                LocalePacket::class.java,
                NetworkPacket::class.java,
                SebEnvPacket::class.java)
            // A new packet is built on each access. Its list must match the packet types listened
            // for in hopInTheBus.
            return IdentityPacket(subscriptions, emptyList(), "MOD-Content")
        }
}
