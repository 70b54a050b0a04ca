/*
 * Gathers the HTTP client, base URL, language and market for express search from bus packets. Each
 * value is held in a replaying subject, so late subscribers still get the latest one. Appliance
 * selection does not come from the bus; it is shared with the recipes gateway. When built, the
 * class subscribes to three packet types before publishing its identity.
 */
package com.zensavo.cookeat.modrecipes.integration.gateway

import com.zensavo.autobus.BusPassenger
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IdentityPacket
import com.zensavo.autobus.packet.LocalePacket
import com.zensavo.autobus.packet.NetworkPacket
import com.zensavo.autobus.packet.SebEnvPacket
import com.zensavo.cookeat.modrecipes.api.RecipesGateway
import com.zensavo.cookeat.modrecipes.api.beans.Appliance
import com.zensavo.cookeat.modrecipes.api.searchexpress.remote.ExpressSearchGatway
import io.reactivex.subjects.BehaviorSubject
import okhttp3.OkHttpClient

internal class ExpressSearchGatwayImpl(val autoBus: IAutoBus<BusPacket>, val recipesGatway: RecipesGateway) :
        ExpressSearchGatway, BusPassenger<BusPacket> {
    override val httpClient: BehaviorSubject<OkHttpClient> = BehaviorSubject.create()
    override val baseUrl: BehaviorSubject<String> = BehaviorSubject.create()
    override val lang: BehaviorSubject<String> = BehaviorSubject.create()
    override val market: BehaviorSubject<String> = BehaviorSubject.create()
    /**
     * This is the same subject object the recipes gateway holds, so a selection pushed through
     * either one is seen by both.
     */
    override val selectedAppliances: BehaviorSubject<Set<Appliance>> = recipesGatway.selectedAppliances

    /**
     * Runs after the property initializers above, so the subjects already exist if the bus
     * delivers a packet during subscription.
     */
    init {
        autoBus.publish(hopInTheBus(autoBus))
    }

    override fun hopInTheBus(autoBus: IAutoBus<BusPacket>): IdentityPacket {
        autoBus.listen(NetworkPacket::class.java).subscribe { p -> httpClient.onNext(p.httpClient) }
        // lang is emitted before market. Between the two calls, an observer can briefly see the
        // new language paired with the old market.
        autoBus.listen(LocalePacket::class.java).subscribe { p -> lang.onNext(p.lang); market.onNext(p.market) }
        autoBus.listen(SebEnvPacket::class.java).subscribe { p -> baseUrl.onNext(p.envUrl) }
        return buildIdentityPacket()
    }

    private fun buildIdentityPacket(): IdentityPacket = IdentityPacket(listOf(
            NetworkPacket::class.java,
            LocalePacket::class.java,
            SebEnvPacket::class.java),
            emptyList(), "MOD-Recipes-SearchExpress")

}
