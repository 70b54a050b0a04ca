/*
 * Gathers configuration values published on an auto bus and exposes each one as a BehaviorSubject,
 * so a subscriber gets the latest value straight away and then any later ones. Constructing the
 * object registers three listeners (network, environment and locale) and then publishes an
 * identity packet that names those packet types. Each subject starts empty, so consumers wait
 * until a matching packet arrives, and a newer packet replaces the earlier value.
 */
package com.zensavo.cookeat.monetization.subscriptions.api.remote.gateway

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

class MonetizationDigitalAssetGatewayImpl(autoBus: IAutoBus<BusPacket>) : MonetizationDigitalAssetGateway, BusPassenger<BusPacket> {

    override val httpClient: BehaviorSubject<OkHttpClient> = BehaviorSubject.create()
    override val baseUrl: BehaviorSubject<String> = BehaviorSubject.create()
    override val language: BehaviorSubject<String> = BehaviorSubject.create()
    override val market: BehaviorSubject<String> = BehaviorSubject.create()
    override val apiKey: BehaviorSubject<String> = BehaviorSubject.create()

    /**
     * Property initialisers run before this block, so every subject exists before any listener can
     * push a value into it.
     */
    init {
        autoBus.publish(hopInTheBus(autoBus))
    }

    override fun hopInTheBus(autoBus: IAutoBus<BusPacket>): IdentityPacket {
        // The disposables are dropped, so these subscriptions stay active for as long as the bus
        // keeps emitting.
        autoBus.listen(NetworkPacket::class.java).subscribe { networkPacket: NetworkPacket ->
            httpClient.onNext(networkPacket.httpClient)
        }.ignoreDisposable()
        autoBus.listen(SebEnvPacket::class.java).subscribe { sebEnvPacket: SebEnvPacket ->
            apiKey.onNext(sebEnvPacket.apiKey)
            baseUrl.onNext(sebEnvPacket.envUrl)
        }.ignoreDisposable()

        autoBus.listen(LocalePacket::class.java).subscribe { localePacket: LocalePacket ->
            language.onNext(localePacket.lang)
            market.onNext(localePacket.market)
        }.ignoreDisposable()

        return buildIdentityPacket()
    }

    /**
     * Lists the same three packet types that hopInTheBus listens for, followed by an empty second
     * list and the name "MonetizationDigitalAssets".
     */
    private fun buildIdentityPacket() = IdentityPacket(
        mutableListOf(
            SebEnvPacket::class.java,
            NetworkPacket::class.java,
            LocalePacket::class.java
        ),
        emptyList(),
        "MonetizationDigitalAssets"
    )
}
