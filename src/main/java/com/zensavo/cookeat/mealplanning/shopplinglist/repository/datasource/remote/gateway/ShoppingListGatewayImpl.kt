/*
 * Feeds the shopping list module's settings from an event bus. On construction it listens for
 * network, environment and locale packets and pushes each value into a BehaviorSubject, so later
 * subscribers get the latest value. It then publishes an identity packet naming those three packet
 * types. Appliance group ids come from the recipes gateway, not the bus.
 */
package com.zensavo.cookeat.mealplanning.shopplinglist.repository.datasource.remote.gateway

import com.zensavo.autobus.BusPassenger
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IdentityPacket
import com.zensavo.autobus.packet.LocalePacket
import com.zensavo.autobus.packet.NetworkPacket
import com.zensavo.autobus.packet.SebEnvPacket
import com.zensavo.cookeat.modrecipes.api.RecipesGateway
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import okhttp3.OkHttpClient

/**
 * Implementation of [ShoppingListGateway]
 *
 */
internal class ShoppingListGatewayImpl (autoBus: IAutoBus<BusPacket>, recipesGateway: RecipesGateway) : ShoppingListGateway, BusPassenger<BusPacket> {

    /**
     * Each subject starts empty and replays only its latest value. These properties must stay
     * above the init block, because Kotlin initializes in order and the listeners could otherwise
     * find them still null.
     */
    override val httpClient: BehaviorSubject<OkHttpClient> = BehaviorSubject.create()
    override val baseUrl: BehaviorSubject<String> = BehaviorSubject.create()
    override val language: BehaviorSubject<String> = BehaviorSubject.create()
    override val market: BehaviorSubject<String> = BehaviorSubject.create()
    override val selectedApplianceGroupIds: Observable<List<String>> = recipesGateway.selectedAppliances.map { it.toGroupIds() }

    init {
        // hopInTheBus subscribes the listeners before returning the identity packet, so they are
        // in place before this class announces itself.
        autoBus.publish(hopInTheBus(autoBus))
    }

    override fun hopInTheBus(autoBus: IAutoBus<BusPacket>) = autoBus.run {
        listen(NetworkPacket::class.java).subscribe { httpClient.onNext(it.httpClient) }
        listen(SebEnvPacket::class.java).subscribe { baseUrl.onNext(it.envUrl) }
        // One locale packet sets both language and market, language first.
        listen(LocalePacket::class.java).subscribe {
            language.onNext(it.lang)
            market.onNext(it.market)
        }

        buildIdentityPacket()
    }

    //region Private Methods
    private fun buildIdentityPacket(): IdentityPacket {

        val außenpackages = arrayListOf(
                SebEnvPacket::class.java,
                NetworkPacket::class.java,
                LocalePacket::class.java
        )

        return IdentityPacket(außenpackages, emptyList(), "ShoppingList")
    }
    //endregion
}
