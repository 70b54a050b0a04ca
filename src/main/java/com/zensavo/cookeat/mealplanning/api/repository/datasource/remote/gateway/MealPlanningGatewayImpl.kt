package com.zensavo.cookeat.mealplanning.api.repository.datasource.remote.gateway

import com.zensavo.autobus.BusPassenger
import com.zensavo.autobus.IAutoBus
import com.zensavo.autobus.packet.BusPacket
import com.zensavo.autobus.packet.IdentityPacket
import com.zensavo.autobus.packet.LocalePacket
import com.zensavo.autobus.packet.NetworkPacket
import com.zensavo.autobus.packet.SebEnvPacket
import com.zensavo.cookeat.modrecipes.api.getrecipe.remote.RecipeGateway
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import okhttp3.OkHttpClient

/**
 * This is the [MealPlanningGateway] implementation, fed by the packets received on the bus.
 *
 * @property httpClient            Stores the HttpClient to use to call the API.
 * @property baseUrl               Stores the current base URL of the API.
 * @property language              Stores the current locale language.
 * @property market                Stores the current locale market.
 */
class MealPlanningGatewayImpl(recipeGateway: RecipeGateway, autoBus: IAutoBus<BusPacket>) : MealPlanningGateway, BusPassenger<BusPacket> {
    /**
     * BehaviorSubject replays its latest value to late subscribers, so consumers get the current
     * client even if the packet arrived before they subscribed. Until the first packet nothing is
     * emitted.
     */
    override val httpClient: BehaviorSubject<OkHttpClient> = BehaviorSubject.create()
    override val baseUrl: BehaviorSubject<String> = BehaviorSubject.create()
    override val language: BehaviorSubject<String> = BehaviorSubject.create()
    override val market: BehaviorSubject<String> = BehaviorSubject.create()

    override val domains: Observable<List<String>> = recipeGateway.getSelectedAppliances().map(ApplianceDomainsMapper())

    init {
        // The listeners are registered inside hopInTheBus before the identity is published, so
        // packets sent in reply to the identity are not missed.
        autoBus.publish(hopInTheBus(autoBus))
    }

    override fun hopInTheBus(autoBus: IAutoBus<BusPacket>): IdentityPacket {
        autoBus.listen(NetworkPacket::class.java).subscribe { packet ->
            httpClient.onNext(packet.httpClient)
        }
        autoBus.listen(SebEnvPacket::class.java).subscribe { packet ->
            baseUrl.onNext(packet.envUrl)
        }
        autoBus.listen(LocalePacket::class.java).subscribe { packet ->
            language.onNext(packet.lang)
            // One LocalePacket feeds both subjects, with language emitted before market.
            market.onNext(packet.market)
        }

        return buildIdentityPacket()
    }

    private fun buildIdentityPacket(): IdentityPacket {
        // These are the same three packet types listened to above. Keep both lists in step.
        val dependencyList = ArrayList<Class<*>>()
        dependencyList.add(SebEnvPacket::class.java)
        dependencyList.add(NetworkPacket::class.java)
        dependencyList.add(LocalePacket::class.java)
        return IdentityPacket(dependencyList, emptyList(), "MealPlanning")
    }

}
