/*
 * Gateway that feeds the get-recipe module from the bus: the HTTP client, the environment base
 * URL, the language and the market. On construction it subscribes to network, environment and
 * locale packets, then publishes its identity packet. Values go into private BehaviorSubjects,
 * which are exposed only as Observables, so callers can read the latest value but cannot push one.
 * Selected appliances do not come from the bus. They are read straight from the injected
 * RecipesGateway.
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
import com.zensavo.cookeat.modrecipes.api.getrecipe.remote.RecipeGateway
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import okhttp3.OkHttpClient

internal class RecipeGatewayImpl(autoBus: IAutoBus<BusPacket>, private val recipesGateway: RecipesGateway) :
    RecipeGateway, BusPassenger<BusPacket> {

    /**
     * Created empty: subscribers get nothing until the matching packet has arrived.
     */
    private val httpClient: BehaviorSubject<OkHttpClient> = BehaviorSubject.create()
    private val baseUrl: BehaviorSubject<String> = BehaviorSubject.create()
    private val lang: BehaviorSubject<String> = BehaviorSubject.create()
    private val market: BehaviorSubject<String> = BehaviorSubject.create()

    init {
        // Listeners are registered inside hopInTheBus before the identity packet is published.
        autoBus.publish(hopInTheBus(autoBus))
    }

    override fun getHttpClient(): Observable<OkHttpClient> = httpClient

    override fun getBaseUrl(): Observable<String> = baseUrl

    override fun getLang(): Observable<String> = lang

    override fun getMarket(): Observable<String> = market

    /**
     * Returns the RecipesGateway's stream itself, so changes there reach subscribers here.
     */
    override fun getSelectedAppliances(): Observable<Set<Appliance>> = recipesGateway.selectedAppliances

    override fun hopInTheBus(autoBus: IAutoBus<BusPacket>): IdentityPacket {
        autoBus.listen(NetworkPacket::class.java).subscribe { p -> httpClient.onNext(p.httpClient) }
        autoBus.listen(SebEnvPacket::class.java).subscribe { p -> baseUrl.onNext(p.envUrl) }
        // One locale packet emits on both the language and the market subject.
        autoBus.listen(LocalePacket::class.java).subscribe { p -> lang.onNext(p.lang); market.onNext(p.market) }
        return IdentityPacket(listOf(NetworkPacket::class.java, SebEnvPacket::class.java, LocalePacket::class.java),
                emptyList(), "MOD-Recipes-GetRecipe")
    }
}
