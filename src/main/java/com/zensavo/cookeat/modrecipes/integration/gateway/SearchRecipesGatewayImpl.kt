/*
 * Routes bus packets into the recipe search gateway's four BehaviorSubjects: the OkHttp client,
 * the environment URL, and the locale's language and market. Creating an instance subscribes to
 * the bus and publishes its identity in one step, so no other setup call is needed.
 */
package com.zensavo.cookeat.modrecipes.integration.gateway

import com.zensavo.autobus.BusPassenger
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IdentityPacket
import com.zensavo.autobus.packet.LocalePacket
import com.zensavo.autobus.packet.NetworkPacket
import com.zensavo.autobus.packet.SebEnvPacket
import com.zensavo.cookeat.modrecipes.api.search.recipes.remote.SearchRecipesGateway
import io.reactivex.subjects.BehaviorSubject
import okhttp3.OkHttpClient

class SearchRecipesGatewayImpl(autoBus: IAutoBus<BusPacket>) : SearchRecipesGateway, BusPassenger<BusPacket> {
    override val httpClient = BehaviorSubject.create<OkHttpClient>()
    /**
     * Holds envUrl from the newest SebEnvPacket. A later packet replaces the value and is
     * re-emitted to current subscribers.
     */
    override val baseUrl = BehaviorSubject.create<String>()
    override val lang = BehaviorSubject.create<String>()
    override val market = BehaviorSubject.create<String>()

    init {
        autoBus.publish(hopInTheBus(autoBus))
    }

    override fun hopInTheBus(autoBus: IAutoBus<BusPacket>): IdentityPacket {
        autoBus.listen(NetworkPacket::class.java).subscribe { httpClient.onNext(it.httpClient) }
        autoBus.listen(SebEnvPacket::class.java).subscribe { baseUrl.onNext(it.envUrl) }
        // One LocalePacket updates two subjects, which emit separately with the language first, so
        // the pair is not updated atomically.
        autoBus.listen(LocalePacket::class.java).subscribe {
            lang.onNext(it.lang)
            market.onNext(it.market)
        }
        return buildIdentityPacket()
    }

    private fun buildIdentityPacket(): IdentityPacket {
        return IdentityPacket(ArrayList<Class<out BusPacket>>().apply {
            add(SebEnvPacket::class.java)
            add(NetworkPacket::class.java)
            add(LocalePacket::class.java)
        }, emptyList(), "MOD-Recipes-SearchRecipes")
    }
}
