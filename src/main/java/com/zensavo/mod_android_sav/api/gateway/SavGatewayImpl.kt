/*
 * Connects the SAV module to the bus. Each locale, network and environment packet it receives is
 * pushed into a BehaviorSubject, which replays the latest value to later subscribers. It then
 * announces itself with an identity packet that lists those three packet types as required.
 */
package com.zensavo.mod_android_sav.api.gateway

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

internal class SavGatewayImpl(autoBus: IAutoBus<BusPacket>) : SavGateway, BusPassenger<BusPacket> {

    override val language: Subject<String> = BehaviorSubject.create()
    override val market: Subject<String> = BehaviorSubject.create()
    override var httpClient: Subject<OkHttpClient> = BehaviorSubject.create()
    override val baseUrl: Subject<String> = BehaviorSubject.create()

    /**
     * Seeded with an empty set so combiners reading it can emit before any domains are supplied.
     */
    override val domains: BehaviorSubject<Set<String>> = BehaviorSubject.createDefault(emptySet())

    /**
     * The listeners are attached inside hopInTheBus before publish runs, since publish takes its
     * return value.
     */
    init {
        autoBus.publish(hopInTheBus(autoBus))
    }

    override fun hopInTheBus(autoBus: IAutoBus<BusPacket>): IdentityPacket {
        // One locale packet updates both language and market.
        autoBus.listen(LocalePacket::class.java).subscribe { localePacket ->
            language.onNext(localePacket.lang)
            market.onNext(localePacket.market)
        }
        autoBus.listen(NetworkPacket::class.java).subscribe { networkPacket -> httpClient.onNext(networkPacket.httpClient) }
        autoBus.listen(SebEnvPacket::class.java).subscribe { sebEnvPacket -> baseUrl.onNext(sebEnvPacket.envUrl) }
        return getIdentityPacket()
    }

    private fun getIdentityPacket(): IdentityPacket {
        val requires = listOf(
                LocalePacket::class.java,
                NetworkPacket::class.java,
                SebEnvPacket::class.java
        )
        // Lists the three listened packet types as requires, an empty second list, and the name
        // MOD-Sav.
        return IdentityPacket(requires, emptyList(), "MOD-Sav")
    }
}
