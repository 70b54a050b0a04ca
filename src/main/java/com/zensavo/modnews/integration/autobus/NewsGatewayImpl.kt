/*
 * Connects the news module to the shared bus. On construction it listens for locale, network,
 * environment, news and upgrade packets and pushes each value into a replaying subject. It then
 * publishes an identity packet naming those packet types. Readers such as NewsServiceImpl take
 * values from these subjects, and configurationChanges emits a combined string whenever any of the
 * six inputs changes.
 */
package com.zensavo.modnews.integration.autobus

import com.zensavo.autobus.BusPassenger
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IdentityPacket
import com.zensavo.autobus.packet.LocalePacket
import com.zensavo.autobus.packet.NetworkPacket
import com.zensavo.autobus.packet.SebEnvPacket
import com.zensavo.autobus.packet.UpgradePacket
import com.zensavo.modnews.api.NewsGateway

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import okhttp3.OkHttpClient

/**
 * Implementation of module NewsGateway
 *
 * Bus Passenger interface implements buss communication
 *
 */
class NewsGatewayImpl(
    autoBus: IAutoBus<BusPacket>
) : NewsGateway, BusPassenger<BusPacket> {

    /**
     * BehaviorSubjects replay their latest value to late subscribers, so a reader that subscribes
     * after a packet arrived still gets it.
     */
    override val language: Subject<String> = BehaviorSubject.create()
    override val market: Subject<String> = BehaviorSubject.create()
    override var httpClient: Subject<OkHttpClient> = BehaviorSubject.create()
    override val baseUrl: Subject<String> = BehaviorSubject.create()
    override val youtubeApiKey: Subject<String> = BehaviorSubject.create()
    override val shouldUpgrade: Subject<Boolean> = BehaviorSubject.create()

    override val configurationChanges: Subject<String> = BehaviorSubject.create()
    /**
     * Unlike the other subjects, this one starts with a value, and nothing in this class pushes to
     * it.
     */
    override val domains: BehaviorSubject<Set<String>> = BehaviorSubject.createDefault(emptySet())

    init {
        // hopInTheBus sets up every listener before the identity packet is published.
        autoBus.publish(hopInTheBus(autoBus))
    }

    override fun hopInTheBus(autoBus: IAutoBus<BusPacket>): IdentityPacket {
        listOf(language, market, httpClient, baseUrl, youtubeApiKey, shouldUpgrade)
            .let {
                // combineLatest emits only once all six subjects hold a value, then again on every
                // change. For example, en, FR, the client, a URL, a key and true are joined with
                // commas, and the client contributes its toString.
                Observable.combineLatest(it) { values -> values.joinToString() }
                    .subscribe(configurationChanges)
            }

        autoBus.listen(LocalePacket::class.java)
            .subscribe {
                // One LocalePacket updates two subjects, so configurationChanges can emit twice
                // for it.
                language.onNext(it.lang)
                market.onNext(it.market)
            }

        autoBus.listen(NetworkPacket::class.java)
            .subscribe { httpClient.onNext(it.httpClient) }

        autoBus.listen(SebEnvPacket::class.java)
            .subscribe { baseUrl.onNext(it.envUrl) }

        autoBus.listen(NewsPacket::class.java)
            .subscribe { youtubeApiKey.onNext(it.youtubeApiKey) }

        autoBus.listen(UpgradePacket::class.java)
            .subscribe { shouldUpgrade.onNext(it.shouldUpgrade) }

        return getIdentityPacket()
    }

    /**
     * The first list names the five packet types this passenger listens to and matches the listen
     * calls above; the second list is empty.
     */
    private fun getIdentityPacket() = IdentityPacket(
        listOf(
            LocalePacket::class.java,
            NetworkPacket::class.java,
            NewsPacket::class.java,
            SebEnvPacket::class.java,
            UpgradePacket::class.java
        ),
        listOf(),
        "MOD-News"
    )
}
